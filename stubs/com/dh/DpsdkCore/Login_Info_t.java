// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
package com.dh.DpsdkCore;

public class Login_Info_t {
    public byte[] szIp = new byte[64];
    public int nPort;
    public byte[] szUsername = new byte[64];
    public byte[] szPassword = new byte[64];
    public int nProtocol;
    public int iType;
}
