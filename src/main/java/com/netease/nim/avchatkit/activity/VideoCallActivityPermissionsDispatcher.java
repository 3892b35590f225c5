/*
 * Gates starting the video room on microphone and camera permissions. If both are held the room
 * starts at once; otherwise the system is asked, and the activity must pass the result to
 * onRequestPermissionsResult, which starts the room or reports a denial.
 */
package com.netease.nim.avchatkit.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VideoCallActivityPermissionsDispatcher {
  private static final String[] PERMISSION_STARTROOM = new String[] {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

  /**
   * Tags this request so its result can be matched; other codes are ignored.
   */
  private static final int REQUEST_STARTROOM = 0;

  private VideoCallActivityPermissionsDispatcher() {
  }

  static void startRoomWithPermissionCheck(VideoCallActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTROOM)) {
      target.startRoom();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTROOM, REQUEST_STARTROOM);
    }
  }

  static void onRequestPermissionsResult(VideoCallActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTROOM:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startRoom();
        } else {
          // No rationale after a denial means the user chose not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTROOM)) {
            target.onCameraAskAgain();
          } else {
            target.onCameraDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
