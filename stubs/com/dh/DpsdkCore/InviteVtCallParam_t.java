// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

public class InviteVtCallParam_t {
    public byte[] szUserId = new byte[64];
    public int audioType;
    public int audioBit;
    public int sampleRate;
    public byte[] rtpServIP = new byte[64];
    public int rtpAPort;
    public int rtpVPort;
    public int nCallType;
    public int tid;
    public int callId;
    public int dlgId;
}
