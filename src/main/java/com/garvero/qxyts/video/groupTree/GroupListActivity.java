/*
 * Wires GroupListManager to GroupListAdapter: onCreate registers a result listener, shows a
 * blocking dialog and starts the load, and the listener then fills the adapter or shows the error
 * code. Taps are routed by node type. onDestroy detaches the listener, drops the shared tree and
 * logs out of the platform.
 */
package com.garvero.qxyts.video.groupTree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.activity.RealPlayActivity;
import com.garvero.qxyts.video.baseclass.BaseActivity;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;

/**
 * The group tree of the platform as a list, opened after login: it loads the tree, a tap on a channel
 * opens its live video and a tap on another node opens or shuts it. Leaving logs out.
 */
public class GroupListActivity extends BaseActivity implements GroupListAdapter.IOnItemClickListener {

    private GroupListManager mGroupListManager;
    private GroupListAdapter mGroupListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_group_list);
        mGroupListAdapter = new GroupListAdapter(this);
        // No check-box listener is passed; the adapter checks for null before calling it.
        mGroupListAdapter.setListner(this, null);
        ((ListView) findViewById(R.id.video_group_list)).setAdapter(mGroupListAdapter);

        mGroupListManager = GroupListManager.getInstance();
        mGroupListManager.setOnSuccessListener(new GroupListGetTask.IOnSuccessListener() {
            @Override
            public void onSuccess(boolean success, int returncode) {
                // The finished task is forgotten here, so the manager holds no task after a load.
                mGroupListManager.setTask(null);
                mProgressDialog.dismiss();
                if (success) {
                    mGroupListAdapter.clearDate();
                    mGroupListAdapter.addNode(mGroupListManager.getRootNode());
                    // Level 1 opens the root and leaves every deeper node shut, so the first rows
                    // are the root and its direct children.
                    mGroupListAdapter.setExpandLevel(1);
                    mGroupListAdapter.notifyDataSetChanged();
                } else {
                    showToast(R.string.grouplist_getgroup_fail, returncode);
                }
            }
        });
        showLoadingProgress(R.string.message);
        mGroupListManager.startGroupListGetTask();
    }

    @Override
    public void onItemClick(TreeNode node, boolean isChecked, int position) {
        if (node.getType() == TreeNode.TYPE_CHANNEL) {
            ChannelInfoExt info = node.getChannelInfo();
            Intent intent = new Intent(this, RealPlayActivity.class);
            intent.putExtra("channelName", info.getSzName());
            intent.putExtra("channelId", info.getSzId());
            startActivity(intent);
        } else {
            // ExpandOrCollapse refreshes the list itself and does nothing for a node without
            // children.
            mGroupListAdapter.ExpandOrCollapse(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialog.dismiss();
        // Detaching first keeps a load that is still running from calling back into this closed
        // screen.
        mGroupListManager.setOnSuccessListener(null);
        mGroupListManager.setRootNode(null);
        QxytApp.get().Logout();
    }
}
