package com.ixlaro;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.text.TextUtils;

/**
 * Sets a preference's summary to its new value: a list shows the title of the chosen entry, a
 * ringtone its title (or "silent" when empty), any other preference the value's text.
 */
public class PreferenceSummaryListener implements Preference.OnPreferenceChangeListener {

	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {
		String stringValue = value.toString();

		if (preference instanceof ListPreference) {
			ListPreference listPreference = (ListPreference) preference;
			int index = listPreference.findIndexOfValue(stringValue);
			preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
		} else if (preference instanceof RingtonePreference) {
			if (TextUtils.isEmpty(stringValue)) {
				preference.setSummary(R.string.pref_ringtone_silent);
			} else {
				Context context = preference.getContext();
				Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(stringValue));
				// An unknown ringtone leaves no summary.
				preference.setSummary(ringtone == null ? null : ringtone.getTitle(context));
			}
		} else {
			preference.setSummary(stringValue);
		}
		return true;
	}
}
