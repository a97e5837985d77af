// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** In: szDeviceId and its channel count; out: the channel array filled. */
public class Get_Channel_Info_Ex_t {
    public byte[] szDeviceId = new byte[64];
    public int nEncChannelChildCount;
    public Enc_Channel_Info_Ex_t[] pEncChannelnfo;

    public Get_Channel_Info_Ex_t(int nEncChannelChildCount) {
        this.nEncChannelChildCount = nEncChannelChildCount;
        pEncChannelnfo = new Enc_Channel_Info_Ex_t[nEncChannelChildCount];
        for (int i = 0; i < nEncChannelChildCount; i++) {
            pEncChannelnfo[i] = new Enc_Channel_Info_Ex_t();
        }
    }
}
