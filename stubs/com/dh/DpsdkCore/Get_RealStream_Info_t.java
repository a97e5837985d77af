// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

public class Get_RealStream_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nMediaType;
    public int nStreamType;
    public int nTransType;
}
