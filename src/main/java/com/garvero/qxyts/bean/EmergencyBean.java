package com.garvero.qxyts.bean;

/**
 * Station observations of the city observation map. The reply has the same shape as the home-page
 * observation reply, so EmergencyBean.ListBean is HomePager10bean.ListBean.
 */
public class EmergencyBean extends HomePager10bean {
}
