// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** In: szCoding of a department; out: how many departments and devices it holds directly. */
public class Get_Dep_Count_Info_t {
    public byte[] szCoding = new byte[64];
    public int nDepCount;
    public int nDeviceCount;
}
