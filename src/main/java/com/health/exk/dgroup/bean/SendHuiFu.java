package com.health.exk.dgroup.bean;

/**
 * The comment the server stored for sendFriendCircleMsgComment: the same fields as a post's comment.
 */
public class SendHuiFu extends MedicalCircle.CommentsBean {
}
