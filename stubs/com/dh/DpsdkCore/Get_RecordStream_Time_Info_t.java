// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** Times are seconds since 1970. */
public class Get_RecordStream_Time_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nSource;
    public long uBeginTime;
    public long uEndTime;
}
