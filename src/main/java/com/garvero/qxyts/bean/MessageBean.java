package com.garvero.qxyts.bean;

/**
 * Latest readings of a station for the video map. Same shape as the ranking reply, so
 * MessageBean.ListBean is TopBean.ListBean.
 */
public class MessageBean extends TopBean {
}
