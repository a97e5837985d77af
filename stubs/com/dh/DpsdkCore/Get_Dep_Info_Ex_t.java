// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** In: szCoding and the counts from DPSDK_GetDGroupCount; out: the arrays filled. */
public class Get_Dep_Info_Ex_t {
    public byte[] szCoding = new byte[64];
    public int nDepCount;
    public Dep_Info_t[] pDepInfo;
    public int nDeviceCount;
    public Device_Info_Ex_t[] pDeviceInfo;

    public Get_Dep_Info_Ex_t(int nDepCount, int nDeviceCount) {
        this.nDepCount = nDepCount;
        this.nDeviceCount = nDeviceCount;
        pDepInfo = new Dep_Info_t[nDepCount];
        for (int i = 0; i < nDepCount; i++) {
            pDepInfo[i] = new Dep_Info_t();
        }
        pDeviceInfo = new Device_Info_Ex_t[nDeviceCount];
        for (int i = 0; i < nDeviceCount; i++) {
            pDeviceInfo[i] = new Device_Info_Ex_t();
        }
    }
}
