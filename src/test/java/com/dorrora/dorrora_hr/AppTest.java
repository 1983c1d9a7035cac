package com.dorrora.dorrora_hr;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import hrservice.HrService;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the HR web service stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String DATABASE = "DorroraHR";
    protected static HrService service;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the service bind any free port; port() then reports the one it got.
        service = new HrService(0, new File("stubs/hr-service/data")).start();
        System.setProperty("dorrora.base_url", "http://127.0.0.1:" + service.port());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    /** The app sets the default locale to the signed-in language; each test starts from the machine's. */
    @After
    public void restoreLocale() {
        // Reset after every test, so a test that signed in with "ar" does not pass its locale on
        // to the next.
        Locale.setDefault(Locale.US);
    }

    /** A saved session, as a successful sign-in leaves it; lang is the UI language "ar" or "en". */
    protected static void signedIn(String lang) {
        new Shared_Preference(RuntimeEnvironment.getApplication()).createLoginSession("192.168.1.10", DATABASE, "admin", "1234", lang);
    }

    /** Runs the main looper, with the web service's answers as they arrive, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Capped at 15 seconds of real time, so a missing answer fails the test instead of hanging
        // it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The main looper is paused under Robolectric. Posted and delayed tasks, the web
            // service's answers among them, run only when it is idled here, 100 ms of looper time
            // per round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // A short real sleep gives the background threads time to deliver their answers
                // between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        // Runs whatever falls due within the next second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The main menu, after sign-in. */
    protected static SuperAppScreen mainMenu() {
        return Robolectric.buildActivity(SuperAppScreen.class).setup().get();
    }

    /** Opens a section page of the main menu, then one of its items: the report dialog, once its lists are loaded. */
    protected static Dialog openDialog(SuperAppScreen menu, int section, int item) {
        click(menu.findViewById(section));
        click(menu.findViewById(item));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        await(() -> loaded(dialog));
        return dialog;
    }

    /** A dialog has loaded when its progress bar is gone. */
    protected static boolean loaded(Dialog dialog) {
        View progress = dialog.findViewById(R.id.progress_bar);
        // A dialog without a progress bar counts as loaded.
        return progress == null || progress.getVisibility() != View.VISIBLE;
    }

    /** Chooses the item of a dialog's spinner whose text is text, and waits for what that choice loads. */
    protected static void choose(final Dialog dialog, int spinner, String text) {
        Spinner view = dialog.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (String.valueOf(view.getItemAtPosition(i)).equals(text)) {
                view.setSelection(i);
                // The selection listener runs only when the looper runs, so idle comes before
                // waiting for what it loads.
                idle();
                await(() -> loaded(dialog));
                return;
            }
        }
        // Reached only when no item's text matches.
        fail("no item " + text);
    }

    /** Picks a date in the date picker that a dialog's from or to field opens, as a user would. */
    protected static void pickDate(Dialog dialog, int field, int year, int month, int day) {
        click(dialog.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0; month here runs from 1, so March (3) becomes 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses a dialog's show button and opens the report screen it starts. */
    protected static ReportsScreen show(Activity from, Dialog dialog, int button) {
        click(dialog.findViewById(button));
        final Activity activity = from;
        // Also stops on a snackbar, so a failed request fails quickly and the assertion below
        // shows its text.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null || snackbar(dialog.getWindow().getDecorView()) != null);
        // get pops the intent that peek only looked at.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no report, snackbar: " + snackbar(dialog.getWindow().getDecorView()), report);
        ReportsScreen screen = Robolectric.buildActivity(ReportsScreen.class, report).setup().get();
        idle();
        return screen;
    }

    /** Like show, and records the (start, count) of each insertion the report's list is told of as its later pages arrive. */
    protected static ReportsScreen show(Activity from, Dialog dialog, int button, final List<List<Integer>> inserted) {
        click(dialog.findViewById(button));
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Only create and start run here, not setup, so the observer is registered before the
        // looper delivers the next page.
        ActivityController<ReportsScreen> screen = Robolectric.buildActivity(ReportsScreen.class, shadowOf(from).getNextStartedActivity()).create().start();
        // the report has asked for its next page by now; the answer waits on the main looper, which create and start leave unrun
        ((RecyclerView) screen.get().findViewById(R.id.recycler_view)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(Arrays.asList(positionStart, itemCount));
            }
        });
        // The rest of the lifecycle that setup would have run.
        screen.postCreate(null).resume().visible().topActivityResumed(true);
        idle();
        return screen.get();
    }

    /** The text of the snackbar shown in this view tree, or null. */
    protected static String snackbar(View root) {
        View bar = snackbarLayout(root);
        return bar == null ? null : ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /** The text of the shown snackbar's action button, or null. */
    protected static String snackbarAction(View root) {
        View bar = snackbarLayout(root);
        return bar == null ? null : ((TextView) bar.findViewById(android.support.design.R.id.snackbar_action)).getText().toString();
    }

    private static View snackbarLayout(View root) {
        // Depth-first; the first snackbar found is the one returned.
        if (root instanceof Snackbar.SnackbarLayout) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View bar = snackbarLayout(((ViewGroup) root).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /** The texts a row of the report's list shows, bound by the report's own adapter. */
    @SuppressWarnings("unchecked")
    protected static List<String> row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder for each call, never attached to the list; the adapter's own binding
        // fills it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        List<String> texts = new ArrayList<>();
        shown(holder.itemView, texts);
        return texts;
    }

    protected static void shown(View view, List<String> texts) {
        // Hidden or gone views are skipped along with their children, and empty texts are left
        // out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
