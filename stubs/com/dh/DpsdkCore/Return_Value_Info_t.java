// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** Out-value of a call: a created handle, a length or a stream sequence. */
public class Return_Value_Info_t {
    public int nReturnValue;
}
