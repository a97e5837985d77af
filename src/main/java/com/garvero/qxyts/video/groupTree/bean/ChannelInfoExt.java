/*
 * Holds one channel's id, name, owning device id and state, all set once in the constructor; being
 * Serializable, it can travel in an Intent or Bundle.
 */
package com.garvero.qxyts.video.groupTree.bean;

import java.io.Serializable;

/**
 * A video channel with the id of the device it belongs to. state 1 is online.
 */
public class ChannelInfoExt implements Serializable {

    private String szId;
    private String szName;
    private String deviceId;
    /**
     * Taken from the SDK channel's nStatus by GroupListGetTask.
     */
    private int state;

    public ChannelInfoExt(String szId, String szName, String deviceId, int state) {
        this.szId = szId;
        this.szName = szName;
        this.deviceId = deviceId;
        this.state = state;
    }

    public String getSzId() {
        return szId;
    }

    public String getSzName() {
        return szName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getState() {
        return state;
    }
}
