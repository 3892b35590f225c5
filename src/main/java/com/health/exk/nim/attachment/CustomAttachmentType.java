/*
 * Integer codes for custom attachment kinds; the attachment classes here pass 100, the value of
 * Custom, to their base constructor.
 */
package com.health.exk.nim.attachment;

/**
 * 自定义消息类型。
 */
public interface CustomAttachmentType {
    int CustomText = 0;
    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;

    int Custom = 100;
}
