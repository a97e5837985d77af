// Stand-in for the Dahua DPSDK (com.dh.DpsdkCore, the vendor jar with native libraries of a device
// platform, not served by any registry here): a plain stand-in, only the members this app calls.
// It loads no native library and reaches no platform: a created handle can log in, and the platform
// then answers with a group tree of one root organisation holding no devices, no GPS status and
// stream sequences for the requests. It calls nothing back by itself and plays no media.
package com.dh.DpsdkCore;

import java.util.HashSet;
import java.util.Set;

public class IDpsdkCore {
    private static final int RET_SUCCESS = 0;
    private static final int RET_INVALID_HANDLE = 1;
    private static final int RET_NOT_LOGGED_IN = 2;
    private static final String ROOT_CODING = "001";

    private static final Set<Integer> sCreated = new HashSet<>();
    private static final Set<Integer> sLoggedIn = new HashSet<>();
    private static int sLastId = 0;

    private static synchronized int created(int handle) {
        return sCreated.contains(handle) ? RET_SUCCESS : RET_INVALID_HANDLE;
    }

    private static synchronized int loggedIn(int handle) {
        return sLoggedIn.contains(handle) ? RET_SUCCESS : RET_NOT_LOGGED_IN;
    }

    private static synchronized int newId() {
        return ++sLastId;
    }

    /** Answers with a sequence in nSeq when the handle is logged in. */
    private static int openStream(int handle, Return_Value_Info_t nSeq) {
        int ret = loggedIn(handle);
        if (ret == RET_SUCCESS) {
            nSeq.nReturnValue = newId();
        }
        return ret;
    }

    private static void copy(String value, byte[] to) {
        byte[] bytes = value.getBytes();
        System.arraycopy(bytes, 0, to, 0, bytes.length);
    }

    public static synchronized int DPSDK_Create(int nType, Return_Value_Info_t nPDLLHandle) {
        nPDLLHandle.nReturnValue = newId();
        sCreated.add(nPDLLHandle.nReturnValue);
        return RET_SUCCESS;
    }

    public static synchronized int DPSDK_Destroy(int nPDLLHandle) {
        sLoggedIn.remove(nPDLLHandle);
        return sCreated.remove(nPDLLHandle) ? RET_SUCCESS : RET_INVALID_HANDLE;
    }

    public static int DPSDK_SetLog(int nPDLLHandle, byte[] szFilename) {
        return created(nPDLLHandle);
    }

    /**
     * The callback is dropped after the handle check, here and in the next two setters, so it is
     * never invoked; the DPSDK registers it and calls it on platform events.
     */
    public static int DPSDK_SetDPSDKStatusCallback(int nPDLLHandle, fDPSDKStatusCallback cb) {
        return created(nPDLLHandle);
    }

    public static int DPSDK_SetRingCallback(int nPDLLHandle, fDPSDKRingInfoCallBack cb) {
        return created(nPDLLHandle);
    }

    public static int DPSDK_SetVtCallInviteCallback(int nPDLLHandle, fDPSDKInviteVtCallParamCallBack cb) {
        return created(nPDLLHandle);
    }

    /**
     * Succeeds for any address, user and password without contacting anything and ignores
     * nTimeout, while the DPSDK logs in to the platform and fails on a bad login.
     */
    public static synchronized int DPSDK_Login(int nPDLLHandle, Login_Info_t loginInfo, int nTimeout) {
        int ret = created(nPDLLHandle);
        if (ret == RET_SUCCESS) {
            sLoggedIn.add(nPDLLHandle);
        }
        return ret;
    }

    public static synchronized int DPSDK_Logout(int nPDLLHandle, int nTimeout) {
        return sLoggedIn.remove(nPDLLHandle) ? RET_SUCCESS : RET_NOT_LOGGED_IN;
    }

    public static int DPSDK_SetCompressType(int nPDLLHandle, int nType) {
        return created(nPDLLHandle);
    }

    /** nXMLLength gets 0: the platform holds no GPS status. */
    public static int DPSDK_AskForLastGpsStatusXMLStrCount(int nPDLLHandle, Return_Value_Info_t nXMLLength, int nTimeout) {
        int ret = loggedIn(nPDLLHandle);
        if (ret == RET_SUCCESS) {
            nXMLLength.nReturnValue = 0;
        }
        return ret;
    }

    public static int DPSDK_AskForLastGpsStatusXMLStr(int nPDLLHandle, byte[] szXML, int nLength) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_LoadDGroupInfo(int nPDLLHandle, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_GetDGroupRootInfo(int nPDLLHandle, Dep_Info_t rootInfo) {
        int ret = loggedIn(nPDLLHandle);
        if (ret == RET_SUCCESS) {
            copy(ROOT_CODING, rootInfo.szCoding);
        }
        return ret;
    }

    /** The root organisation holds no departments and no devices. */
    public static int DPSDK_GetDGroupCount(int nPDLLHandle, Get_Dep_Count_Info_t countInfo) {
        int ret = loggedIn(nPDLLHandle);
        if (ret == RET_SUCCESS) {
            countInfo.nDepCount = 0;
            countInfo.nDeviceCount = 0;
        }
        return ret;
    }

    /**
     * Leaves depInfo as constructed, while the DPSDK copies the loaded departments and devices
     * into it; with the zero counts from DPSDK_GetDGroupCount its arrays are empty either way.
     */
    public static int DPSDK_GetDGroupInfoEx(int nPDLLHandle, Get_Dep_Info_Ex_t depInfo) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_GetChannelInfoEx(int nPDLLHandle, Get_Channel_Info_Ex_t channelInfo) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_GetRealStream(int nPDLLHandle, Return_Value_Info_t nRealSeq, Get_RealStream_Info_t info, int nTimeout) {
        return openStream(nPDLLHandle, nRealSeq);
    }

    public static int DPSDK_CloseRealStreamBySeq(int nPDLLHandle, int nRealSeq, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_GetRecordStreamByTime(int nPDLLHandle, Return_Value_Info_t nPlaybackSeq, Get_RecordStream_Time_Info_t info, int nTimeout) {
        return openStream(nPDLLHandle, nPlaybackSeq);
    }

    public static int DPSDK_CloseRecordStreamBySeq(int nPDLLHandle, int nPlaybackSeq, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_GetTalkStream(int nPDLLHandle, Return_Value_Info_t nTalkSeq, Get_TalkStream_Info_t info, int nTimeout) {
        return openStream(nPDLLHandle, nTalkSeq);
    }

    public static int DPSDK_CloseTalkStreamBySeq(int nPDLLHandle, int nTalkSeq, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_EnableAlarm(int nPDLLHandle, Alarm_Enable_Info_t info, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }

    public static int DPSDK_InviteVtCall(int nPDLLHandle, Return_Value_Info_t nCallSeq, InviteVtCallParam_t callParam, int nTimeout) {
        return openStream(nPDLLHandle, nCallSeq);
    }

    public static int DPSDK_ByeVtCall(int nPDLLHandle, InviteVtCallParam_t callParam, int nTimeout) {
        return loggedIn(nPDLLHandle);
    }
}
