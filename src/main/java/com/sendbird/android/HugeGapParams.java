/*
 * Immutable value describing a channel's message ranges on either side of a gap, as a previous and
 * a next range, each with start and end timestamps plus a count. equals and hashCode use the same
 * fields, so equal instances hash alike.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

public final class HugeGapParams {
    @NonNull
    public final String channelUrl;
    @NonNull
    public final BaseChannel.ChannelType channelType;
    public final long nextEndTs;
    public final int nextCount;
    public final long nextStartTs;
    public final long prevEndTs;
    public final int prevCount;
    public final long prevStartTs;

    public HugeGapParams(@NonNull String str, @NonNull BaseChannel.ChannelType channelType2, long j, long j2, int i, long j3, long j4, int i2) {
        this.channelUrl = str;
        this.channelType = channelType2;
        this.prevStartTs = j;
        this.prevEndTs = j2;
        this.prevCount = i;
        this.nextStartTs = j3;
        this.nextEndTs = j4;
        this.nextCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (HugeGapParams.class != obj.getClass()) {
            return false;
        }
        HugeGapParams hugeGapParams = (HugeGapParams) obj;
        // channelType is not compared here, so two params that differ only in channel type are
        // equal. hashCode also leaves channelType out, which keeps the two methods consistent.
        if (this.prevStartTs != hugeGapParams.prevStartTs || this.prevEndTs != hugeGapParams.prevEndTs || this.prevCount != hugeGapParams.prevCount || this.nextStartTs != hugeGapParams.nextStartTs || this.nextEndTs != hugeGapParams.nextEndTs || this.nextCount != hugeGapParams.nextCount || !this.channelUrl.equals(hugeGapParams.channelUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any field later added to equals must also be added here, or equal objects could hash
        // differently.
        return HashUtils.generateHashCode(this.channelUrl, Long.valueOf(this.prevStartTs), Long.valueOf(this.prevEndTs), Integer.valueOf(this.prevCount), Long.valueOf(this.nextStartTs), Long.valueOf(this.nextEndTs), Integer.valueOf(this.nextCount));
    }

    @Override
    public final String toString() {
        // Output has the form HugeGapParams{channelUrl='u', prevStartTs=1, prevEndTs=2,
        // prevCount=3, nextStartTs=4, nextEndTs=5, nextCount=6}, without channelType.
        StringBuilder sb = new StringBuilder("HugeGapParams{channelUrl='");
        sb.append(this.channelUrl);
        sb.append('\'');
        sb.append(", prevStartTs=");
        sb.append(this.prevStartTs);
        sb.append(", prevEndTs=");
        sb.append(this.prevEndTs);
        sb.append(", prevCount=");
        sb.append(this.prevCount);
        sb.append(", nextStartTs=");
        sb.append(this.nextStartTs);
        sb.append(", nextEndTs=");
        sb.append(this.nextEndTs);
        sb.append(", nextCount=");
        sb.append(this.nextCount);
        sb.append('}');
        return sb.toString();
    }
}
