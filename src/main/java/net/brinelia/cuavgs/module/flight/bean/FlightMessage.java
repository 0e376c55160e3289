/*
 * Holds an immutable time and content pair for the flight screen, and publishes log events on the
 * default EventBus as a Bundle whose "EventMsg" key is "LogMessageEvent", along with the current
 * time in milliseconds, the message text and a log level.
 */
package net.brinelia.cuavgs.module.flight.bean;

import android.os.Bundle;

import net.brinelia.cuavgs.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 飞行界面数据
 */
public final class FlightMessage {
    private final String time;
    private final String content;

    public FlightMessage(String time, String content){
        this.time = time;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    /**
     * 发送数据
     * @param message 内容
     */
    public static void sendMessageToMainFlightToolbar(String message,  int logLevel,  boolean notification) {
        try {
            Bundle data = new Bundle();
            data.putString("EventMsg", "LogMessageEvent");
            data.putLong("time", System.currentTimeMillis());
            data.putString("message", message);
            data.putInt("logLevel", logLevel);

            // A sticky post is kept by the bus and delivered to subscribers that register later,
            // while a plain post reaches only current subscribers.
            if (notification)
                EventBus.getDefault().postSticky(data);
            else
                EventBus.getDefault().post(data);
        }catch (Exception e){
            Logger.e("FlightMessage","sendMessageToMainFlightToolbar",e);
        }
    }
}
