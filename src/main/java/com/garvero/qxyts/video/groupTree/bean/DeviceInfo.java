/*
 * Holds one device's id, name, type and status, all set once in the constructor; GroupListGetTask
 * fills them from the SDK record, with trimmed id and name strings.
 */
package com.garvero.qxyts.video.groupTree.bean;

/**
 * A device of the group tree, as the platform lists it. status 1 is online.
 */
public class DeviceInfo {

    private String deviceId;
    private String deviceName;
    /**
     * Copied unchanged from the SDK's nDevType and read back through getdeviceType.
     */
    private int deviceType;
    private int status;

    public DeviceInfo(String deviceId, String deviceName, int deviceType, int status) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.status = status;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getdeviceType() {
        return deviceType;
    }

    public int getStatus() {
        return status;
    }
}
