/*
 * One process-wide instance holds the last tree that loaded in full, the flat channel and device
 * lists, and a single listener. startGroupListGetTask runs a fresh GroupListGetTask, whose
 * onPostExecute calls onTaskFinished on the UI thread; only a zero code replaces the stored data.
 */
package com.garvero.qxyts.video.groupTree;

import com.dh.DpsdkCore.Device_Info_Ex_t;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the group tree of the logged-in platform for the whole app: the root node, every channel
 * and every device. startGroupListGetTask loads it again; the listener hears how that ended.
 */
public class GroupListManager {

    private static GroupListManager instance;

    private TreeNode mRootNode;
    private final List<ChannelInfoExt> mChannelList = new ArrayList<>();
    private final List<Device_Info_Ex_t> mDeviceExList = new ArrayList<>();
    private GroupListGetTask mTask;
    private boolean mFinish = false;
    private GroupListGetTask.IOnSuccessListener mListener;

    /**
     * Synchronized so two threads asking at once still get the same instance.
     */
    public static synchronized GroupListManager getInstance() {
        if (instance == null) {
            instance = new GroupListManager();
        }
        return instance;
    }

    public TreeNode getRootNode() {
        return mRootNode;
    }

    public void setRootNode(TreeNode rootNode) {
        mRootNode = rootNode;
    }

    /**
     * The same list for the app's life: a new load replaces its content.
     */
    public List<ChannelInfoExt> getChannelList() {
        return mChannelList;
    }

    public List<Device_Info_Ex_t> getDeviceExList() {
        return mDeviceExList;
    }

    public GroupListGetTask getTask() {
        return mTask;
    }

    public void setTask(GroupListGetTask task) {
        mTask = task;
    }

    /**
     * True after a load ends, whether it worked or not; false while one runs.
     */
    public boolean isFinish() {
        return mFinish;
    }

    public void startGroupListGetTask() {
        mFinish = false;
        // A new task each time, since an AsyncTask can be executed only once.
        mTask = new GroupListGetTask(this);
        mTask.execute();
    }

    /**
     * Sets the same field as setOnSuccessListener: there is one listener, and the last one set
     * wins.
     */
    public void setGroupListGetListener(GroupListGetTask.IOnSuccessListener listener) {
        mListener = listener;
    }

    public void setOnSuccessListener(GroupListGetTask.IOnSuccessListener listener) {
        mListener = listener;
    }

    /**
     * Called by the task on the UI thread. A failed load keeps the tree loaded before.
     */
    void onTaskFinished(int returncode, TreeNode root, List<ChannelInfoExt> channels, List<Device_Info_Ex_t> devices) {
        if (returncode == 0) {
            mRootNode = root;
            // The lists are emptied and refilled in place, so references taken from getChannelList
            // and getDeviceExList see the new content.
            mChannelList.clear();
            mChannelList.addAll(channels);
            mDeviceExList.clear();
            mDeviceExList.addAll(devices);
        }
        mFinish = true;
        if (mListener != null) {
            mListener.onSuccess(returncode == 0, returncode);
        }
    }
}
