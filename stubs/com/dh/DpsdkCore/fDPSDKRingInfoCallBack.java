// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

public interface fDPSDKRingInfoCallBack {
    void invoke(int nPDLLHandle, RingInfo_t ringInfo);
}
