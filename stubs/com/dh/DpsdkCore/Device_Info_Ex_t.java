// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

public class Device_Info_Ex_t {
    public byte[] szId = new byte[64];
    public byte[] szName = new byte[64];
    public byte[] szCallNum = new byte[64];
    public int nDevType;
    public int nStatus;
    public int nEncChannelChildCount;
}
