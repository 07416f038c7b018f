/*
 * Wraps an Android UsbInterface of the audio-streaming kind and holds the format details that
 * package code passes in one setAudioFormat call: format, channel count, bit resolution, subframe
 * size and sample-rate entries. Until that call the getters report Undefined, zero or an empty
 * frequency set. Each SampleFrequency entry is a single rate or a stepped range, and
 * supportsFrequency asks every entry in turn.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import us.dorvobex.sdk.util.Text;

@Deprecated
public class USBAudioStreamingInterfaceDescriptor extends USBInterfaceDescriptor {
	/**
	 * All format fields are written together by setAudioFormat; mFrequencies stays null until
	 * then.
	 */
	USBDescriptorConstants.AudioFormat mFormat;
	int mChannels;
	int mResolution;
	int mSubframeSize;
	List<SampleFrequency> mFrequencies;

	USBAudioStreamingInterfaceDescriptor(UsbInterface iface) {
		super(iface);
	}

	public USBDescriptorConstants.AudioFormat getAudioFormat() {
		return (null == mFormat) ? USBDescriptorConstants.AudioFormat.Undefined : mFormat;
	}

	public Iterator<SampleFrequency> iterateFrequencies() {
		return (null == mFrequencies) ? Collections.emptyIterator() : mFrequencies.iterator();
	}

	/**
	 * Hands out a copy, so callers cannot alter the descriptor's own list.
	 */
	public Collection<SampleFrequency> getFrequenciesCollection() {
		return (null == mFrequencies) ? Collections.emptyList() : new ArrayList<>(mFrequencies);
	}

	/**
	 * Returns false before setAudioFormat has run, and true as soon as any entry accepts the rate.
	 */
	public boolean supportsFrequency(int freq) {
		if (null == mFrequencies) {
			return false;
		}
		for (SampleFrequency sampleFrequency : mFrequencies) {
			if (sampleFrequency.supportsFrequency(freq)) {
				return true;
			}
		}
		return false;
	}

	public USBDescriptorConstants.AudioStreamingSubType getAudioStreamingSubType() {
		return USBDescriptorConstants.AudioStreamingSubType.from(getUsbInterface().getInterfaceSubclass());
	}

	public String toString() {
		UsbInterface iface = getUsbInterface();
		return "USBAudioStreamingInterfaceDescriptor[" + iface.getId() + "] = {Alt:" + iface.getAlternateSetting() + ", " + USBDescriptorConstants.AudioInterfaceProtocol.from(iface.getInterfaceProtocol()) + ", " + getAudioStreamingSubType() + ", " + getAudioFormat() + " using " + mChannels + " x " + mResolution + "bits, " + mSubframeSize + " bytes, " + Text.flattenList(mFrequencies) + "} contains " + mEndpoints.size() + " endpoints";
	}

	public int getBitResolution() {
		return mResolution;
	}

	public int getBytesPerSubframe() {
		return mSubframeSize;
	}

	public int getChannels() {
		return mChannels;
	}

	/**
	 * The frequency list is kept as given, not copied, so later changes by the caller show
	 * through.
	 */
	void setAudioFormat(USBDescriptorConstants.AudioFormat format, int channels, int resolution, int subframeSize, List<SampleFrequency> frequencies) {
		mFormat = format;
		mChannels = channels;
		mResolution = resolution;
		mSubframeSize = subframeSize;
		mFrequencies = frequencies;
	}

	/**
	 * One sample-rate entry: a discrete rate has step 0 and minimum equal to maximum, while a
	 * range accepts the endpoints and every step up from the minimum.
	 */
	@Deprecated
	public static class SampleFrequency {
		private final int mMinimum;
		private final int mMaximum;
		private final int mStep;

		SampleFrequency(int discreteLevel) {
			mMinimum = discreteLevel;
			mMaximum = discreteLevel;
			mStep = 0;
		}

		SampleFrequency(int minimum, int maximum, int step) {
			mMinimum = minimum;
			mMaximum = maximum;
			mStep = step;
		}

		/**
		 * Worked example for a range of 8000 to 48000 in steps of 8000: 16000 gives (16000 - 8000)
		 * % 8000 = 0, so true; 12000 gives 4000, so false. For a discrete entry any other rate is
		 * below the minimum or above the maximum, so the modulo is never reached with step 0.
		 */
		boolean supportsFrequency(int freq) {
			if ((mMinimum == freq) || (mMaximum == freq)) {
				// Both discrete modes and range modes can hit their end- or range-points
				return true;
			}
			if (freq <= mMinimum) return false;
			if (freq >= mMaximum) return false;
			return 0 == (freq - mMinimum) % mStep;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("SampleFrequency(");
			// Discrete entries print one rate; ranges print minimum, maximum and step.
			if (0 == mStep) {
				sb.append(mMinimum).append(" Hz)");
			} else {
				sb.append(mMinimum).append(" <= ").append(mMaximum).append(" / ").append(mStep).append(" Hz)");
			}
			return sb.toString();
		}

		public int getMaximum() {
			return mMaximum;
		}

		public int getMinimum() {
			return mMinimum;
		}

		public int getStep() {
			return mStep;
		}

		public boolean isDiscrete() {
			return (0 == mStep);
		}

		public boolean isRange() {
			return (0 < mStep);
		}
	}
}
