/*
 * Checks the library login screen end to end, opened with the intent
 * LibraryLoginActivity.newInstance builds. Before each test the student logs in to the school
 * through NewApiHelper.login, and the returned token goes into both the preferences and
 * NewApiHelper, which the library screen then uses. The tests type a library password and check
 * the screen's outcome: LibraryActivity started, a toast, the loading dialog, and the saved
 * library flag and password. The expired-token and missing-token cases change the token through
 * useToken or directly, and the last test puts the school token back in a finally block.
 */
package com.melnolix.wusthelper.Library;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's login, opened as the home tab opens it, after the school login has left its token.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryLoginActivityTest extends AppTestSupport {
    /**
     * The same id is used for the school login and is expected prefilled in the library form's
     * student id field.
     */
    private static final String STUDENT = "201913136001";

    private Application app;
    private SharePreferenceLab preferences;
    private String schoolToken;

    /** The school login through the app's own call: its token, as LoginActivity keeps it. */
    @Before
    public void schoolLogin() throws Exception {
        app = RuntimeEnvironment.getApplication();
        preferences = SharePreferenceLab.getInstance();
        // A one-element array lets the anonymous callback write the result; null means no answer
        // yet, so both failure paths set an empty string to end the wait below.
        final String[] token = new String[1];
        NewApiHelper.login(STUDENT, "wust2019", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                token[0] = "";
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The token is the "data" string of the login answer's JSON body; a body that
                    // is not such JSON leaves an empty token instead of throwing.
                    token[0] = new JSONObject(response.body().string()).getString("data");
                } catch (org.json.JSONException e) {
                    token[0] = "";
                }
            }
        });
        // The callback runs on an OkHttp thread, so the test polls until either branch has written
        // the token.
        waitFor(() -> token[0] != null);
        // Records the school login in the preferences as the login screen would, which is what
        // lets the library form prefill the student id asserted in the first test.
        preferences.setData(app, true, STUDENT, TimeTools.getFormatToday(), 1, TimeTools.getWeekday(),
                "wust2019", TimeTools.getDefaultSchedule(), false);
        // Kept so the test that clears the token can restore the real one afterwards.
        schoolToken = token[0];
        useToken(schoolToken);
    }

    /**
     * Writes the token to both places it is read from, so the screen's requests and the
     * preferences agree.
     */
    private void useToken(String token) {
        preferences.setToken(app, token);
        NewApiHelper.setToken(token);
    }

    /**
     * setup() runs create, start and resume, so the form is filled from the preferences before it
     * is returned.
     */
    private LibraryLoginActivity open() {
        return Robolectric.buildActivity(LibraryLoginActivity.class, LibraryLoginActivity.newInstance(app))
                .setup().get();
    }

    /**
     * Only the password is typed; the student id comes prefilled from the school login.
     */
    private LibraryLoginActivity login(String password) {
        LibraryLoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_library_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /**
     * Returns the started activity's class name, or null when nothing was started; Robolectric
     * removes the intent it returns, so a second call sees the next one.
     */
    private static String started(LibraryLoginActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void rightPasswordOpensTheLibraryAndIsSaved() throws Exception {
        LibraryLoginActivity form = open();
        assertEquals(STUDENT, ((EditText) form.findViewById(R.id.et_student_id)).getText().toString());

        final LibraryLoginActivity activity = login("lib2019");
        // The login answer arrives off the main thread, so the test waits for the screen to finish
        // itself before checking what it started.
        waitFor(() -> activity.isFinishing());
        assertEquals(LibraryActivity.class.getName(), started(activity));
        assertTrue(preferences.getIsLibraryLogin(app));
        assertEquals("lib2019", preferences.getLibraryPassword(app));
    }

    @Test
    public void wrongOrEmptyPasswordStaysOnTheForm() throws Exception {
        final LibraryLoginActivity activity = login("wrong");
        // A wrong password is reported by the server's toast; the dialog must be closed, the
        // screen stays open and nothing is saved, so the password stays empty.
        waitFor(() -> "图书馆密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(preferences.getIsLibraryLogin(app));
        assertEquals("", preferences.getLibraryPassword(app));

        // Clearing the dialog record makes the null check below prove that an empty password stops
        // before any loading dialog or request.
        ShadowDialog.reset();
        LibraryLoginActivity empty = login("");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(started(empty));
    }

    @Test
    public void nextVisitLogsInWithTheStoredPasswordUntilTheLoginExpires() throws Exception {
        // A saved login flag and password make the screen log in on its own as soon as it opens,
        // with no click.
        preferences.setIsLibraryLogin(app, true);
        preferences.setLibraryPassword(app, "lib2019");
        final LibraryLoginActivity activity = open();
        waitFor(() -> activity.isFinishing());
        assertEquals(LibraryActivity.class.getName(), started(activity));

        // With a token the server refuses, the automatic login shows the expiry toast and clears
        // the saved flag, but leaves the stored password typed in the field.
        useToken("expired-token");
        final LibraryLoginActivity expired = open();
        waitFor(() -> "登录过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(expired.isFinishing());
        assertFalse(preferences.getIsLibraryLogin(app));
        assertEquals("lib2019", ((EditText) expired.findViewById(R.id.et_library_password)).getText().toString());
    }

    @Test
    public void withoutASchoolLoginTheLoadingDialogCloses() throws Exception {
        // Both token copies are cleared, so the library request cannot carry a school login and
        // the loading dialog ends with the network failure text.
        preferences.setToken(app, "");
        NewApiHelper.setToken(null);
        try {
            login("lib2019");
            assertEquals("网络请求失败！", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                    .findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
            assertFalse(preferences.getIsLibraryLogin(app));
        } finally {
            // Restores the school token even when an assertion fails, because NewApiHelper's token
            // is static and outlives the test.
            useToken(schoolToken);
        }
    }
}
