// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

/** One organisation (department) of the group tree. */
public class Dep_Info_t {
    public byte[] szCoding = new byte[64];
    public byte[] szDepName = new byte[64];
}
