/*
 * Checks with Robolectric that tapping either of two placed widgets starts BackupManager, and that
 * the activity then comes up from the tap's intent; the service runs before any click.
 */
package couk.garyo.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;

import com.Bachar.GestionnaireDeFichiersPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import couk.garyo.filebrowser.BackupManager;

/**
 * Places two widgets and taps each once the service has run.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest
{
	@Test
	public void tapOpensBackupManager()
	{
		var app = RuntimeEnvironment.getApplication();
		var manager = shadowOf(AppWidgetManager.getInstance(app));
		// Places two widgets of this layout for the provider and returns their ids; the provider's
		// onUpdate queues the service start read next.
		int[] ids = manager.createWidgets(ExampleAppWidgetProvider1.class, R.layout.widget_layout2, 2);
		// Runs the service with the provider's own intent, ids included, as start id 1.
		Robolectric.buildService(UpdateWidgetService1.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// A second instance gets start id 2 without the provider's intent.
		Robolectric.buildService(UpdateWidgetService1.class).create().startCommand(0, 2);
		for (int id : ids)
		{
			manager.getViewFor(id).performClick();
			// Reading the started activity removes it from the queue, so each pass checks only its
			// own click.
			var started = shadowOf(app).getNextStartedActivity();
			assertEquals(BackupManager.class.getName(), started.getComponent().getClassName());
			// Drives BackupManager through creation with the tap's intent, so a crash there fails
			// the test.
			Robolectric.buildActivity(BackupManager.class, started).setup();
		}
	}
}
