/*
 * Tracks a fixed, ordered list of native library names given at construction and loads them with
 * System.loadLibrary. Each name gets a status record that starts as NotTried. loadAllLibraries
 * sets each record to Loaded or Failed, or marks every one Failed without trying when the build is
 * a unit test. Callers can later demote a Loaded library to UnsatisfiedLink, which makes isLoaded
 * and areAllLibrariesLoaded report false for it. Name lookups are linear scans that return the
 * first match.
 */
package us.dorvobex.sdk.service;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.Vector;

import us.dorvobex.sdk.BuildConfig;

public final class LibraryLoader {
	private static final String LOG_TAG = "XyclopsSDK Libraries";

	private enum Status {
		NotTried,
		Failed,
		UnsatisfiedLink,
		Loaded
	}
	private static class LibraryStatus {
		final String mLibrary;
		Status mStatus = Status.NotTried;
		LibraryStatus(String library) { mLibrary = library; }
		boolean isLoaded() { return mStatus != null && mStatus == Status.Loaded; }
		@Override public String toString() { return mLibrary + "=" + (mStatus == null? "!Error!" : mStatus.toString()); }
	}
	private final Vector<LibraryStatus> mLibraries = new Vector<>();

	public LibraryLoader(String[] libraries) {
		for( String lib : libraries ) {
			mLibraries.add(new LibraryStatus(lib));
		}
	}
	/**
	 * Scans in list order and returns the first record whose name equals libName; Objects.equals
	 * lets a null name match a null entry, and the method returns null when nothing matches, so
	 * callers must check.
	 */
	private LibraryStatus findLibrary(String libName) {
		for( LibraryStatus ls : mLibraries ) {
			if( Objects.equals(ls.mLibrary, libName) ) return ls;
		}
		return null;
	}
	/**
	 * Only a record that is currently Loaded is demoted; unknown names and libraries that never
	 * loaded are left unchanged, and this is returned for chaining.
	 */
	public LibraryLoader markLibraryAsUnsatisfiedLink(String libName) {
		LibraryStatus ls = findLibrary(libName);
		if( ls != null ) {
			if( ls.mStatus == Status.Loaded ) {
				ls.mStatus = Status.UnsatisfiedLink;
			}
		}
		return this;
	}
	public boolean isLoaded(String libName) {
		LibraryStatus ls = findLibrary(libName);
		return ls != null && ls.isLoaded();
	}
	public int countLibrariesLoaded() {
		int loaded = 0;
		for( LibraryStatus lib : mLibraries ) {
			if( lib != null && lib.mStatus == Status.Loaded ) loaded++;
		}
		return loaded;
	}
	public int countTotalLibraries() {
		return mLibraries.size();
	}
	/**
	 * Returns true for an empty list; one record that is not Loaded makes it false, e.g.
	 * {a=Loaded, b=Failed} gives false.
	 */
	public boolean areAllLibrariesLoaded() {
		for( LibraryStatus ls : mLibraries ) {
			if( ls != null && ls.mStatus != Status.Loaded ) return false;
		}
		return true;
	}
	public LibraryLoader loadAllLibraries() {
		// In unit-test builds nothing native is attempted and every record becomes Failed, so
		// afterwards areAllLibrariesLoaded is false unless the list is empty.
		if( BuildConfig.UNIT_TEST.get() ) {
			for( LibraryStatus ls : mLibraries ) {
				System.out.println("LibraryLoader('" + ls.mLibrary + ") = Skiped during Unit Test");
				ls.mStatus = Status.Failed;
			}
			return this;
		}
		int loaded = 0;
		for( LibraryStatus ls : mLibraries ) {
			// Catching Throwable means an UnsatisfiedLinkError for one library marks only that
			// record Failed, and the loop goes on to try the rest.
			try {
				Log.d(LOG_TAG, "loadLibrary('" + ls.mLibrary + "')..");
				System.loadLibrary(ls.mLibrary);
				Log.i(LOG_TAG, "loadLibrary('" + ls.mLibrary + "') loaded");
				ls.mStatus = Status.Loaded;
				loaded++;
			} catch (Throwable e) {
				Log.e(LOG_TAG, "loadLibrary('" + ls.mLibrary + "') FAILED");
				e.printStackTrace();
				ls.mStatus = Status.Failed;
			}
		}
		// The summary is logged at info level only when every library loaded; for example, 2 of 3
		// loaded is logged as an error.
		if( loaded == countTotalLibraries() ) {
			Log.i(LOG_TAG, "Loaded " + loaded + " of " + countTotalLibraries() + " libraries");
		} else {
			Log.e(LOG_TAG, "Loaded "+loaded+" of "+countTotalLibraries()+" libraries");
		}
		return this;
	}
	@NonNull @Override
	public String toString() {
		// Builds text such as LibraryLoader{a=Loaded,b=Failed}, with records in list order and
		// commas only between them.
		StringBuilder out = new StringBuilder("LibraryLoader{");
		boolean first = true;
		for (LibraryStatus ls : mLibraries) {
			if (first) first = false;
			else out.append(',');
			out.append(ls);
		}
		return out.append('}').toString();
	}
}
