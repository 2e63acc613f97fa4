/*
 * Gates MainFragment's QR-code scan behind three runtime permissions: external storage write and
 * read, plus camera. scanQrCodeWithCheck runs the scan at once if all three are held, and
 * otherwise shows the fragment's rationale or asks the system directly. The fragment must pass the
 * system's permission result to onRequestPermissionsResult, which either scans or reports denial.
 * On the rationale path the fragment receives a request object whose proceed and cancel lead to
 * those same two outcomes.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainFragmentPermissionsDispatcher {

  /**
   * Request code that ties the system's permission callback back to this scan; the result handler
   * ignores any other code.
   */
  private static final int REQUEST_SCANQRCODE = 0;

  private static final String[] PERMISSION_SCANQRCODE =
      new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA"};

  private MainFragmentPermissionsDispatcher() {
  }

  static void scanQrCodeWithCheck(MainFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SCANQRCODE)) {
      target.scanQrCode();
    } else {
      // When the platform says a rationale is due, the fragment decides what to show, and proceed
      // later issues the same request with the same code.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SCANQRCODE)) {
        target.showRationaleForCamera(new ScanQrCodePermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SCANQRCODE, REQUEST_SCANQRCODE);
      }
    }
  }

  static void onRequestPermissionsResult(MainFragment target, int requestCode, int[] grantResults
   ) {

    switch (requestCode) {
      case REQUEST_SCANQRCODE:
        // verifyPermissions needs every entry in grantResults to be granted, so one denied
        // permission leads to onCameraDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.scanQrCode();
        } else {
          target.onCameraDenied();

        }
        break;
      default:
        break;
    }
  }

  private static final class ScanQrCodePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a destroyed fragment alive; once it
     * has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<MainFragment> weakTarget;

    private ScanQrCodePermissionRequest(MainFragment target) {
      this.weakTarget = new WeakReference<MainFragment>(target);
    }

    @Override
    public void proceed() {
      MainFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SCANQRCODE, REQUEST_SCANQRCODE);
    }

    @Override
    public void cancel() {
      MainFragment target = weakTarget.get();
      if (target == null) return;
      target.onCameraDenied();

    }
  }
}
