/*
 * Groups pooled input samples by key on this handler's looper and turns each finished sequence
 * into a trace report for the dispatch listener. A message with what 1 and a String forwards a
 * kind 3 event with no record. A message with what 2 and a PooledSample drives the batch: kind 0
 * opens a new batch, kind 2 appends to it, kind 1 closes it and reports it, and kind 3 drops it.
 * pendingEvents holds the open batch, and flushPending recycles its samples, so no sample may be
 * used after a flush.
 */
package com.obdarel.sdk.pri_mini;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BatchingHandler extends Handler {

	/**
	 * Each report casts this to MessageDispatcher.DispatchListener, so the listener passed in must
	 * be one, or sending an event throws ClassCastException.
	 */
	public final CallbackMarker listener;

	/**
	 * The open batch: every sample in it shares the first sample's key, because a sample with a
	 * different key flushes the batch before it is handled.
	 */
	public final List<PooledSample> pendingEvents;





	public BatchingHandler(Looper looper, CallbackMarker listener) {
		super(looper);
		this.pendingEvents = new ArrayList<>();
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				Object obj = msg.obj;
				if (!(obj instanceof String)) {
					return;
				}
				((MessageDispatcher.DispatchListener) this.listener).onEvent(new DispatchEvent((String) obj, 3, null));
				break;
			}
			case 2: {
				Object obj2 = msg.obj;
				if (!(obj2 instanceof PooledSample)) {
					return;
				}
				PooledSample pooledSample = (PooledSample) obj2;
				String $Key = pooledSample.key;
				if (TextUtils.isEmpty($Key)) {
					return;
				}
				// A new key ends the current batch without reporting it.
				if (!this.pendingEvents.isEmpty() && !this.pendingEvents.get(0).key.equals(pooledSample.key)) {
					flushPending();
				}
				int $Type = pooledSample.kind;
				// Kind 0 always starts over, discarding any partial batch before it becomes the
				// first sample.
				if ($Type == 0) {
					flushPending();
					this.pendingEvents.add(pooledSample);
					return;
				}
				if ($Type == 1) {
					// A closing sample with no open batch is ignored.
					if (!this.pendingEvents.isEmpty()) {
						this.pendingEvents.add(pooledSample);
						TraceRecord report = null;
						ArrayList<PooledSample> reportTrace = traceList(this.pendingEvents);
						if (!reportTrace.isEmpty()) {
							int count = reportTrace.size();
							PooledSample first = reportTrace.get(0);
							report = new TraceRecord();
							// The duration runs from the first sample's timestamp to the current
							// time, not to the closing sample's timestamp.
							report.durationMs = (int) (System.currentTimeMillis() - first.timestamp);
							report.startTime = first.timestamp;
							ArrayList<TraceItem> items = new ArrayList<>();
							for (int i = 0; i < count; i++) {
								PooledSample sample = reportTrace.get(i);
								TraceItem item = new TraceItem();
								int sampleKind = sample.kind;
								// Sample kinds map to item types as 0 to 1, 1 to 3, 2 to 2 and 3
								// to 4; any other kind becomes 0.
								if (sampleKind == 0) {
									item.type = 1;
								} else if (sampleKind == 1) {
									item.type = 3;
								} else if (sampleKind == 2) {
									item.type = 2;
								} else if (sampleKind != 3) {
									item.type = 0;
								} else {
									item.type = 4;
								}
								item.valueA = sample.valueA;
								item.valueB = sample.valueB;
								items.add(item);
							}
							report.items = items;
						}
						if (report != null) {
							// Flag bit 1 is set when the closing sample's startCode is 0 or less,
							// and bit 2 when its endCode is 0; any set bit sends the report as
							// kind 2, otherwise as kind 1.
							if (pooledSample.startCode <= 0) {
								report.flags |= 1;
							}
							if (pooledSample.endCode == 0) {
								report.flags |= 2;
							}

							if (report.flags != 0) {
								((MessageDispatcher.DispatchListener) this.listener).onEvent(new DispatchEvent($Key, 2, report));
							} else {
								((MessageDispatcher.DispatchListener) this.listener).onEvent(new DispatchEvent($Key, 1, report));
							}
							// The closing sample was appended above, so this recycles it along
							// with the rest of the batch.
							flushPending();
							return;
						}
						return;
					}
					return;
				}
				if ($Type == 2) {
					this.pendingEvents.isEmpty();
					// Kind 2 samples are appended whether or not a kind 0 sample opened the batch.
					this.pendingEvents.add(pooledSample);
					return;
				}
				if ($Type == 3) {
					flushPending();
					return;
				}
				return;
			}
			default:
				return;
		}
	}

	// Up to 8 samples are kept as they are; longer traces keep the first, the last
	// and an evenly spaced subset of the samples in between.
	private ArrayList<PooledSample> traceList(List<PooledSample> $Events) {
		ArrayList<PooledSample> $Items = new ArrayList<>();
		if ($Events.size() <= 8) {
			$Items.addAll($Events);
		} else {
			PooledSample $Start = $Events.get(0);
			PooledSample $End = $Events.get($Events.size() - 1);
			// The middle samples are copied, so the caller's list keeps all of its samples.
			$Events = new ArrayList<>($Events.subList(1, $Events.size() - 1));
			// Example: 20 samples leave 18 in the middle, and num = ceil(18 / 6) = 3. The loop
			// takes middle indices 1, 4, 7, 10, 13 and 16, giving 6 middle samples plus the start
			// and end, 8 in all. Middle index 0 is never taken.
			int num = (int) Math.ceil(((float) $Events.size()) / 6);
			$Items.add($Start);
			for (int i = 1; i < $Events.size(); i += num) {
				$Items.add($Events.get(i));
			}
			$Items.add($End);
		}
		return $Items;
	}

	/**
	 * Each pending sample is recycled before the list is cleared, so the list never holds a
	 * recycled sample.
	 */
	public final void flushPending() {
		for (PooledSample pooledKeyEvent : this.pendingEvents) {
			pooledKeyEvent.recycle();
		}
		this.pendingEvents.clear();
	}
}
