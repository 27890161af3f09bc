/*
 * Drives the profile picker and the profile management screen through MainActivity's host, reading
 * outcomes from both the screen dump and PlaylistDatabase. Every test starts with two profiles:
 * the app's own one, with an empty name shown as "Profile" and id 1 in these assertions, and a
 * kids profile named Kid saved in setUp before the activity starts.
 */
package com.tivanta.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Destination;
import unnamed.PlaylistDatabase;
import unnamed.Profile;

/** The profile screens driven through the main activity's host as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private PlaylistDatabase db;
    private MainActivity app;

    @Before
    public void setUp() {
        db = new PlaylistDatabase(RuntimeEnvironment.getApplication());
        // Saved before start() so the picker lists it; tests look its id up by name through
        // profile().
        db.saveProfile(new Profile(0L, "Kid", 2, true));
    }

    private void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String label) {
        assertTrue(label + " in\n" + screen(), app.host.click(label));
        idle();
    }

    private void type(String field, String text) {
        assertTrue(app.host.type(field, text));
        idle();
    }

    /**
     * Reaches the management screen by the MENU key, then the Profiles entry and Manage profiles.
     */
    private void openManage() {
        assertTrue(app.host.key(KeyEvent.KEYCODE_MENU));
        idle();
        click("Profiles");
        click("Manage profiles");
    }

    private String screen() {
        return app.host.dump();
    }

    /**
     * Linear search by exact name; null when absent, which makes the caller fail at .id.
     */
    private Profile profile(String name) {
        for (Profile p : (List<Profile>) db.getProfiles()) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void whoIsWatchingListsProfilesWithColourOrKidsIconAndDefaultName() {
        start();
        String screen = screen();
        assertTrue(screen, screen.contains("Text \"Who's watching?\""));
        // Dump indentation shows nesting: the avatar Box holds the initial P of the default name,
        // and the name text sits one level further out.
        assertTrue(screen, screen.contains("Box bg=#FFFF8A50\n          Text \"P\"\n        Text \"Profile\""));
        // A kids profile shows the ChildCare icon in its avatar in place of an initial.
        assertTrue(screen, screen.contains("Box bg=#FF14E2A5\n          Icon(Rounded.ChildCare)\n        Text \"Kid\""));
    }

    @Test
    public void pickingAProfileMakesItActiveAndGoesHome() {
        start();
        click("Kid");
        assertEquals(profile("Kid").id, db.getActiveProfileId());
        // Choosing a profile leaves the default destination on top of the back stack.
        assertEquals(Destination.DEFAULT, app.viewModel.getBackStack().get(app.viewModel.getBackStack().size() - 1));
        assertTrue(screen(), screen().contains("Text \"Welcome\""));
    }

    @Test
    public void manageSelectsAProfile() {
        start();
        openManage();
        // The active profile's avatar is wrapped in an outer clickable Box with its own
        // background.
        assertTrue(screen(), screen().contains("Box bg=#FF2D6CDF [click]\n        Box bg=#FFFF8A50"));
        click("Kid");
        assertEquals(profile("Kid").id, db.getActiveProfileId());
        assertEquals(Destination.DEFAULT, app.viewModel.getBackStack().get(app.viewModel.getBackStack().size() - 1));
    }

    @Test
    public void manageEditsSavesAndCancels() {
        start();
        openManage();
        click("Edit");
        type("Name", "Mum");
        // Cancel drops the typed name, so the stored name stays empty.
        click("Cancel");
        assertFalse(screen(), screen().contains("Dialog"));
        assertEquals("", db.getProfiles().get(0).name);
        click("Edit");
        type("Name", "Dad");
        // The colour swatch is found by its hex label; the saved profile below records colour 5,
        // and Kids profile switches the kids flag on.
        click("#FFFFC542");
        click("Kids profile");
        click("Save");
        assertFalse(screen(), screen().contains("Dialog"));
        // Profile compares by value: id, name, colour and kids flag.
        assertEquals(new Profile(1L, "Dad", 5, true), db.getProfiles().get(0));
    }

    @Test
    public void manageDeletesOnlyWhileMoreThanOneProfile() {
        start();
        openManage();
        // Delete acts on the first row, the default profile, leaving Kid.
        click("Delete");
        assertEquals(1, db.getProfiles().size());
        assertEquals("Kid", db.getProfiles().get(0).name);
        // With a single profile left, no Delete is offered.
        assertFalse(screen(), screen().contains("Delete"));
    }

    @Test
    public void manageAddsAProfile() {
        start();
        openManage();
        click("Add profile");
        // Surrounding spaces are trimmed; the new profile gets colour 2 and the kids flag off.
        type("Name", " Gran ");
        click("Save");
        Profile gran = profile("Gran");
        assertEquals(2, gran.color);
        assertFalse(gran.kids);
        assertTrue(screen(), screen().contains("Text \"Gran\""));
    }

    @Test
    public void anEmptyNameIsSavedAndShownAsTheDefaultName() {
        start();
        openManage();
        click("Add profile");
        click("Save");
        // The third profile keeps its empty name in storage.
        assertEquals("", db.getProfiles().get(2).name);
        // split with limit -1 keeps the trailing piece, so three pieces mean two "Profile" texts:
        // the default one and the new one.
        assertTrue(screen(), screen().split("Text \"Profile\"", -1).length == 3);
    }

    @Test
    public void aProtectedProfileAsksForThePinAndShowsTheWrongPinLine() {
        db.setActiveProfile(profile("Kid").id);
        start();
        // Kid is active, so choosing another profile opens a PIN dialog titled with the kids
        // profile's name.
        click("Profile");
        assertTrue(screen(), screen().contains("  Dialog\n    Column bg=#FF161A2B\n      Text \"Kid\""));
        type("#1", "1234");
        click("OK");
        assertTrue(screen(), screen().contains("Text \"Wrong PIN\""));
        // A wrong PIN clears the field and keeps Kid active.
        assertTrue(screen(), screen().contains("TextField value=\"\""));
        assertEquals(profile("Kid").id, db.getActiveProfileId());
        // 0000 is accepted here: the dialog closes, the default profile becomes active and home
        // shows.
        type("#1", "0000");
        click("OK");
        assertFalse(screen(), screen().contains("Dialog"));
        assertEquals(1L, db.getActiveProfileId());
        assertTrue(screen(), screen().contains("Text \"Welcome\""));
    }
}
