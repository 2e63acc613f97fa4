/*
 * Turns a shop's QR code into the pay screen, once by handing the decoded text to the scanner and
 * once through a picked photo. Photos are drawn from ZXing bit matrices into PNG files in the
 * app's cache. Each is fed back as the image selector's result. Native graphics mode lets the app
 * decode those files as real pixels. In each test an unreadable or unknown code comes first and
 * must only raise a toast, leaving the scanner open for the good code.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.app.Activity;
import android.content.Intent;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S3: a shop's QR code, seen by the camera or found in a photo, opens the pay screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrcodeTest extends ShopAreaCase {
    /**
     * The code the stub server knows for the corner shop; the same string is encoded into the
     * photo.
     */
    private static final String CODE = "https://shop.example/qrcode/c1f0a17e";

    private ScanQrcodeActivity scanner() {
        MainActivity main = shopTab();
        click(main.findViewById(R.id.ll_scan));
        return next(ScanQrcodeActivity.class);
    }

    @Test
    public void cameraScanOpensThePayScreen() {
        ScanQrcodeActivity scan = scanner();
        // An unknown code only raises a toast, so the same scanner can take the good code next.
        scan.onScanQRCodeSuccess("https://shop.example/qrcode/unknown");
        await(() -> "暂无二维码商家信息".equals(toast()));
        scan.onScanQRCodeSuccess(CODE);
        ScanShopActivity pay = next(ScanShopActivity.class);
        assertEquals("翠苑便利店", text(pay, R.id.tv_middle));
        // The scanner closes itself once the pay screen opens.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void photoWithTheCodeOpensThePayScreen() throws Exception {
        ScanQrcodeActivity scan = scanner();
        // A new 120 by 120 BitMatrix has every module unset, so this photo is plain white with no
        // code in it.
        pick(scan, png("blank.png", new BitMatrix(120)));
        await(() -> "照片中未识别的二维码或二维码有误".equals(toast()));
        // Encodes the shop's code as a 300 by 300 QR image.
        pick(scan, png("code.png", new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 300, 300)));
        ScanShopActivity pay = next(ScanShopActivity.class);
        assertEquals("翠苑便利店", text(pay, R.id.tv_middle));
    }

    /** A black-on-white photo of the matrix. */
    private File png(String name, BitMatrix matrix) throws Exception {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules become black (0) and unset ones white (0xFFFFFF).
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Written under the app's cache directory, where the app can read it by path.
        File file = new File(app().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The user taps the photo button and picks this file in the image selector. */
    private void pick(ScanQrcodeActivity scan, File file) {
        click(scan.findViewById(R.id.iv_photo));
        // The selector intent started by the tap is taken from the queue so the result can be
        // matched to it.
        Intent selector = shadowOf(app()).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The result carries one absolute path in the "select_result" list.
        shadowOf(scan).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // Lets the main thread handle the delivered result before the test looks for a toast or a
        // new screen.
        idle();
    }
}
