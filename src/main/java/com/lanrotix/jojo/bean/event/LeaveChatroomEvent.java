package com.lanrotix.jojo.bean.event;

/** Posted when the user leaves or dissolves a discussion room; carries the room's tid. */
public class LeaveChatroomEvent extends BaseEvent {

    private String chatRoom;

    public LeaveChatroomEvent(String chatRoom) {
        this.chatRoom = chatRoom;
    }

    public String getChatRoom() {
        return chatRoom;
    }
}
