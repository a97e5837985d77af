/*
 * Builds the group tree off the UI thread through the video SDK. After loading and reading the
 * root group, loadGroup walks each group depth-first: first its counts, then its subgroups and
 * devices, then each device's channels. Channels and devices are also collected in flat lists, and
 * onPostExecute hands the result code, the root and both lists to GroupListManager. The first
 * non-zero SDK code stops the whole walk and becomes the result.
 */
package com.garvero.qxyts.video.groupTree;

import android.os.AsyncTask;

import com.dh.DpsdkCore.Dep_Info_t;
import com.dh.DpsdkCore.Device_Info_Ex_t;
import com.dh.DpsdkCore.Enc_Channel_Info_Ex_t;
import com.dh.DpsdkCore.Get_Channel_Info_Ex_t;
import com.dh.DpsdkCore.Get_Dep_Count_Info_t;
import com.dh.DpsdkCore.Get_Dep_Info_Ex_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;
import com.garvero.qxyts.video.groupTree.bean.DeviceInfo;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the group tree of the logged-in platform off the UI thread: organisations, their devices and
 * each device's channels. The result, or the SDK's error code, goes to the manager on the UI thread.
 */
public class GroupListGetTask extends AsyncTask<Void, Void, Integer> {

    private final GroupListManager mManager;
    private TreeNode mRoot;
    /**
     * Filled on the background thread and read only in onPostExecute, after doInBackground has
     * returned.
     */
    private final List<ChannelInfoExt> mChannels = new ArrayList<>();
    private final List<Device_Info_Ex_t> mDevices = new ArrayList<>();

    public GroupListGetTask(GroupListManager manager) {
        mManager = manager;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int handle = QxytApp.get().getDpsdkHandle();
        int nRet = IDpsdkCore.DPSDK_LoadDGroupInfo(handle, 180000);
        if (nRet != 0) {
            return nRet;
        }
        Dep_Info_t rootInfo = new Dep_Info_t();
        nRet = IDpsdkCore.DPSDK_GetDGroupRootInfo(handle, rootInfo);
        if (nRet != 0) {
            return nRet;
        }
        // trim removes the zero bytes padding the SDK's fixed-size name buffer.
        mRoot = new TreeNode(TreeNode.TYPE_GROUP, new String(rootInfo.szDepName).trim(), null);
        return loadGroup(handle, mRoot, rootInfo.szCoding);
    }

    private int loadGroup(int handle, TreeNode node, byte[] coding) {
        Get_Dep_Count_Info_t count = new Get_Dep_Count_Info_t();
        count.szCoding = coding;
        // The counts are asked for first because the next request object is built with them.
        int nRet = IDpsdkCore.DPSDK_GetDGroupCount(handle, count);
        if (nRet != 0) {
            return nRet;
        }
        Get_Dep_Info_Ex_t depInfo = new Get_Dep_Info_Ex_t(count.nDepCount, count.nDeviceCount);
        depInfo.szCoding = coding;
        nRet = IDpsdkCore.DPSDK_GetDGroupInfoEx(handle, depInfo);
        if (nRet != 0) {
            return nRet;
        }
        // Subgroups are walked before this group's own devices, so a failure deep in a subgroup
        // returns before any device here is read.
        for (Dep_Info_t dep : depInfo.pDepInfo) {
            TreeNode group = new TreeNode(TreeNode.TYPE_GROUP, new String(dep.szDepName).trim(), node);
            nRet = loadGroup(handle, group, dep.szCoding);
            if (nRet != 0) {
                return nRet;
            }
        }
        for (Device_Info_Ex_t device : depInfo.pDeviceInfo) {
            mDevices.add(device);
            String deviceId = new String(device.szId).trim();
            String deviceName = new String(device.szName).trim();
            TreeNode deviceNode = new TreeNode(TreeNode.TYPE_DEVICE, deviceName, node);
            deviceNode.setDeviceInfo(new DeviceInfo(deviceId, deviceName, device.nDevType, device.nStatus));

            // Built with the device's channel count, and tied to the device by its raw id bytes,
            // not the trimmed string.
            Get_Channel_Info_Ex_t channelInfo = new Get_Channel_Info_Ex_t(device.nEncChannelChildCount);
            channelInfo.szDeviceId = device.szId;
            nRet = IDpsdkCore.DPSDK_GetChannelInfoEx(handle, channelInfo);
            if (nRet != 0) {
                return nRet;
            }
            for (Enc_Channel_Info_Ex_t channel : channelInfo.pEncChannelnfo) {
                // The trimmed device id is stored with each channel, linking it to its device.
                ChannelInfoExt info = new ChannelInfoExt(new String(channel.szId).trim(),
                        new String(channel.szName).trim(), deviceId, channel.nStatus);
                mChannels.add(info);
                new TreeNode(TreeNode.TYPE_CHANNEL, info.getSzName(), deviceNode).setChannelInfo(info);
            }
        }
        // On an error the lists may hold part of a tree; GroupListManager copies them only when
        // the code is 0.
        return 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        mManager.onTaskFinished(result, mRoot, mChannels, mDevices);
    }

    public interface IOnSuccessListener {
        void onSuccess(boolean success, int returncode);
    }
}
