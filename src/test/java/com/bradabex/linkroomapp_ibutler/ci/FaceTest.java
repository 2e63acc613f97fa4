/*
 * Covers face registration from the Mine tab. facePage logs in once per test instance and opens
 * the Mine tab. Each time it is called it opens the face page again and waits for the switch state
 * the page loads from the server. One test registers a photo, turns face opening off and reopens
 * the page to see that the server kept it off; the other makes a non-picture the chosen file and
 * expects it to be refused.
 */
package com.bradabex.linkroomapp_ibutler.ci;

import android.os.Environment;
import android.support.v7.widget.SwitchCompat;

import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.activity.CIFaceDetectionActivity;
import com.eldatia.cloudintercomlibrary.activity.CIFaceSignUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** I3: register a face from the face page, then switch face opening off. */
public class FaceTest extends CiTestCase {

    /**
     * Null at the start of every test, because JUnit makes a new instance per test. A second
     * facePage call in the same test reuses this screen instead of registering another resident.
     */
    private MainActivity main;

    /** Mine tab, face recognition (shown to residents whose community has doors). */
    private CIFaceDetectionActivity facePage() {
        if (main == null) {
            main = login("101", "翠苑一区");
            click(main.findViewById(com.bradabex.linkroomapp_ibutler.R.id.tab_mine));
        }
        // Clicked on every call, so each call opens a new face page on top of the earlier one.
        click(main.findViewById(com.bradabex.linkroomapp_ibutler.R.id.rl_facedetection));
        CIFaceDetectionActivity face = next(CIFaceDetectionActivity.class);
        settle(); // the switch's state comes from the server
        return face;
    }

    @Test
    public void registerAFaceAndSwitchItOff() throws Exception {
        CIFaceDetectionActivity face = facePage();
        assertEquals("人脸识别", text(face, R.id.tv_middle));
        // The test reads ll_close as the state with no face registered and ll_open as the state
        // after registration.
        assertTrue(face.findViewById(R.id.ll_close).isShown());

        click(face.findViewById(R.id.tv_open_face));
        CIFaceSignUpActivity signUp = next(CIFaceSignUpActivity.class);
        click(signUp.findViewById(R.id.bt_take_photo));
        choosePhoto(signUp);
        await(signUp::isFinishing);
        assertEquals("人脸录入成功", toast());
        assertTrue(face.findViewById(R.id.ll_open).isShown());
        SwitchCompat toggle = face.findViewById(R.id.tb_open_face);
        assertTrue(toggle.isChecked());

        click(toggle); // off: asks first
        // The confirmation dialog's button is found by its text, not by an id.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定关闭"));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(toggle.isChecked());
        // A fresh page is read rather than the old toggle, so the check covers what the server
        // stored, not only the switch's local state.
        CIFaceDetectionActivity again = facePage(); // the switch comes from the server
        await(() -> again.findViewById(R.id.ll_open).isShown());
        assertFalse(((SwitchCompat) again.findViewById(R.id.tb_open_face)).isChecked());
    }

    @Test
    public void aPictureThatIsNoPhotoIsRefused() throws Exception {
        CIFaceDetectionActivity face = facePage();
        click(face.findViewById(R.id.tv_open_face));
        CIFaceSignUpActivity signUp = next(CIFaceSignUpActivity.class);
        click(signUp.findViewById(R.id.bt_take_photo));
        // a broken file listed before the harness's photo, so it is the one chosen
        File dir = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The bytes are plain text, so the chosen file cannot be read as an image.
        Files.write(new File(dir, "a_broken.jpg").toPath(), "not a picture".getBytes());
        choosePhoto(signUp);
        await(() -> "请上传清晰的正脸照片".equals(toast()));
        // The sign-up screen stays open and the face page still shows the no-face state, so a
        // refused picture changes nothing.
        assertFalse(signUp.isFinishing());
        assertTrue(face.findViewById(R.id.ll_close).isShown());
    }
}
