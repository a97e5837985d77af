/*
 * Runs the Dahua video screens against served login data and a hand-built device tree. The login
 * screens fetch ext1 and ext2 from the app server, store them, start GroupListActivity or
 * VideoMapActivity and finish. The map tests put a TreeNode tree into the GroupListManager
 * singleton, call onItemClick, pick entries in the channel dialog, and then build each started
 * screen from its intent. The singleton outlives a single test, so the map tests clear its root
 * node.
 */
package com.garvero.qxyts.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.video.Demo.LoginVideoActivity;
import com.garvero.qxyts.video.Demo.LoginVideosActivity;
import com.garvero.qxyts.video.activity.AlarmbuKongActivity;
import com.garvero.qxyts.video.activity.BackPlayActivity;
import com.garvero.qxyts.video.activity.OperateSoundTalk;
import com.garvero.qxyts.video.activity.RealPlayActivity;
import com.garvero.qxyts.video.groupTree.GroupListActivity;
import com.garvero.qxyts.video.groupTree.GroupListAdapter;
import com.garvero.qxyts.video.groupTree.GroupListManager;
import com.garvero.qxyts.video.groupTree.VideoMapActivity;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;
import com.garvero.qxyts.video.groupTree.bean.DeviceInfo;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Dahua screens log in with the credentials the app server gives and list the platform's tree. */
public class DahuaScreensTest extends AppTestBase {
    /**
     * The app-server request whose first row carries ext1 and ext2; the tests serve it with one
     * row, with an empty list, or not at all.
     */
    private static final String CREDENTIALS = "http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HNZZ&dataType=111-101-108";

    /**
     * Searches the view tree depth first for the first ListView whose adapter is a
     * GroupListAdapter. It returns null when there is none, so a later getAdapter call would fail.
     */
    private static ListView groups(View v) {
        if (v instanceof ListView && ((ListView) v).getAdapter() instanceof GroupListAdapter) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView lv = groups(((ViewGroup) v).getChildAt(i));
                if (lv != null) return lv;
            }
        }
        return null;
    }

    @Test
    public void loginOpensTheGroupList() throws Exception {
        serve(CREDENTIALS, "{\"list\":[{\"ext1\":\"zzqx\",\"ext2\":\"pw\"}]}");
        LoginVideoActivity login = Robolectric.buildActivity(LoginVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginVideoActivity.class)).setup().get();
        settle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        // Login finishes itself once the group list is started, and the stored INFO string ends
        // with ext2 then ext1, comma-separated.
        assertTrue(login.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("LOGININFO", 0).getString("INFO", "").endsWith(",pw,zzqx"));

        // The group list is built from the very intent that login started.
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class, next).setup().get();
        settle();
        ListView lv = groups(list.getWindow().getDecorView());
        // The list holds a single row, and it is of group type.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals(TreeNode.TYPE_GROUP, ((TreeNode) lv.getAdapter().getItem(0)).getType());
    }

    @Test
    public void noCredentialsOffersToLogInAgain() throws Exception {
        LoginVideoActivity login = Robolectric.buildActivity(LoginVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginVideoActivity.class)).setup().get();
        settle();
        // With no answer, login shows the network toast and makes the relogin button visible.
        assertEquals("网络错误，请检查网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_relogin).getVisibility());
    }

    @Test
    public void emptyCredentialsOfferToLogInAgain() throws Exception {
        serve(CREDENTIALS, "{\"list\":[]}");
        // Both login screens must dismiss their dialog and offer relogin when the list is empty.
        for (Class<? extends Activity> screen : Arrays.asList(LoginVideoActivity.class, LoginVideosActivity.class)) {
            Activity login = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            settle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.VISIBLE, login.findViewById(R.id.btn_relogin).getVisibility());
        }
    }

    @Test
    public void videoMapOpensAChannelsPlayers() throws Exception {
        serve(CREDENTIALS, "{\"list\":[{\"ext1\":\"zzqx\",\"ext2\":\"pw\"}]}");
        LoginVideosActivity login = Robolectric.buildActivity(LoginVideosActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginVideosActivity.class)).setup().get();
        settle();
        // The map variant of login starts VideoMapActivity instead of the group list.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VideoMapActivity.class.getName(), next.getComponent().getClassName());

        // The stand-in platform holds no devices: the tree the manager loaded is given here.
        TreeNode root = new TreeNode(TreeNode.TYPE_GROUP, "郑州", null);
        TreeNode device = new TreeNode(TreeNode.TYPE_DEVICE, "金水路", root);
        device.setDeviceInfo(new DeviceInfo("D1", "金水路", 1, 1));
        TreeNode channel = new TreeNode(TreeNode.TYPE_CHANNEL, "金水路1", device);
        channel.setChannelInfo(new ChannelInfoExt("D1$1$0$0", "金水路1", "D1", 1));
        // Set before the map is built so that the map finds this tree; settle runs twice before
        // the list is read.
        GroupListManager.getInstance().setRootNode(root);
        VideoMapActivity map = Robolectric.buildActivity(VideoMapActivity.class, next).setup().get();
        settle();
        settle();
        ListView lv = groups(map.getWindow().getDecorView());
        // Rows count from root 0 and device 1. Clicking the device expands it, so root, device and
        // channel make 3 rows.
        map.onItemClick(device, false, 1);
        assertEquals(3, lv.getAdapter().getCount());
        map.onItemClick(channel, false, 2);
        // Tapping a channel opens a choice dialog; item 0 opens live play with the channel's id.
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(0);
        Intent play = shadowOf(map).getNextStartedActivity();
        assertEquals(RealPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("D1$1$0$0", play.getStringExtra("channelId"));
        Robolectric.buildActivity(RealPlayActivity.class, play).setup();
        map.onItemClick(channel, false, 2);
        // Item 1 opens playback and is given the channel name.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        play = shadowOf(map).getNextStartedActivity();
        assertEquals(BackPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("金水路1", play.getStringExtra("channelName"));
        Robolectric.buildActivity(BackPlayActivity.class, play).setup();
        // Arming the device's alarms and talking to it.
        for (int item = 2; item <= 3; item++) {
            map.onItemClick(channel, false, 2);
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
            play = shadowOf(map).getNextStartedActivity();
            Class<? extends Activity> screen = item == 2 ? AlarmbuKongActivity.class : OperateSoundTalk.class;
            assertEquals(screen.getName(), play.getComponent().getClassName());
            assertEquals("D1", play.getStringExtra("deviceId"));
            // Building each started screen with setup checks that it can open from that intent.
            Robolectric.buildActivity(screen, play).setup();
        }
        // Clears the shared singleton so that later tests do not see this tree.
        GroupListManager.getInstance().setRootNode(null);
    }

    @Test
    public void videoMapClosesItsDialogWhenThePlatformGivesNoGroups() {
        GroupListManager.getInstance().setRootNode(null);
        Robolectric.buildActivity(VideoMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoMapActivity.class)).setup();
        settle();
        settle();
        // With no root node, the latest dialog must be dismissed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChannelTalksToItsOwnDeviceAfterAnotherWasOpened() {
        TreeNode root = new TreeNode(TreeNode.TYPE_GROUP, "郑州", null);
        TreeNode first = new TreeNode(TreeNode.TYPE_DEVICE, "金水路", root);
        first.setDeviceInfo(new DeviceInfo("D1", "金水路", 1, 1));
        TreeNode channel = new TreeNode(TreeNode.TYPE_CHANNEL, "金水路1", first);
        channel.setChannelInfo(new ChannelInfoExt("D1$1$0$0", "金水路1", "D1", 1));
        TreeNode second = new TreeNode(TreeNode.TYPE_DEVICE, "花园路", root);
        second.setDeviceInfo(new DeviceInfo("D2", "花园路", 1, 1));
        new TreeNode(TreeNode.TYPE_CHANNEL, "花园路1", second).setChannelInfo(new ChannelInfoExt("D2$1$0$0", "花园路1", "D2", 1));
        GroupListManager.getInstance().setRootNode(root);
        VideoMapActivity map = Robolectric.buildActivity(VideoMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoMapActivity.class)).setup().get();
        settle();
        settle();
        // Once the first device is expanded, the rows are root 0, 金水路 1, its channel 2 and 花园路 3.
        // That is why the second device is clicked at 3 and the channel at 2.
        map.onItemClick(first, false, 1);
        map.onItemClick(second, false, 3);
        map.onItemClick(channel, false, 2);
        // Item 3 is talk, and the device id must be the channel's own D1, not D2 of the device
        // opened last.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        assertEquals("D1", shadowOf(map).getNextStartedActivity().getStringExtra("deviceId"));
        GroupListManager.getInstance().setRootNode(null);
    }
}
