/*
 * Keeps buckets of JobEntry in a LongSparseMap; cancelAll walks the map's metadata directly,
 * cancelling each job and marking its request.
 */
package unnamed;

public final class JobRegistry extends Task2 {

	public final LongSparseMap jobs;

	public JobRegistry() {
		// touches the shared empty map so its holder class is initialized
		LongSparseMap empty = SparseMaps.EMPTY;
		jobs = new LongSparseMap();
	}

	// cancels every registered job and flags its request as cancelled
	@Override
	public final void cancelAll() {
		LongSparseMap jobs = this.jobs;
		int[] keys = jobs.keys;
		Object[] values = jobs.values;
		long[] flags = jobs.metadata;
		int n = flags.length - 2;
		if (n >= 0) {
			int i = 0;
			while (true) {
				long flag = flags[i];
				// Eight control bytes are packed per long; a group is skipped when every byte has
				// its high bit set and low bit clear, and a byte below 128 marks a filled slot at
				// i*8+j.
				if ((~flag << 7 & flag & 0x8080808080808080L) != 0x8080808080808080L) {
					// k is 8 for all groups but the last (i == n), where it is 7; after that group
					// the scan returns.
					int k = 8 - (~(i - n) >>> 31);
					for (int j = 0, flags_found; j < k; j++, flag >>= 8) {
						flags_found = (int) (flag & 0xffL);
						if (flags_found < 128) {
							long flag_i = i << 3;
							int pos = (int) (flag_i + j);
							int key_found = keys[pos];
							Bucket bucket = (Bucket) values[pos];
							Object[] entries = bucket.content;
							int bsz = bucket.size;
							for (int l = 0; l < bsz; l++) {
								JobEntry e = (JobEntry) entries[l];
								Job ci = e.job;
								if (ci != null) {
									ci.cancel();
								}
								e.job = null;
								Copy copy = e.copy;
								CancellableRequest req = (CancellableRequest) copy.target;
								req.cancelled = true;
								req.running = false;
								req.notifyChanged();
							}
						}
					}
					if (k < 8) {
						return;
					}
				}
				if (i == n) {
					return;
				}
				i++;
			}
		}
	}

}
