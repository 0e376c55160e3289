/*
 * Declares the push body for message id AS102_0X80C1: the camera-body base content followed by one
 * VideoData block. decode and encode let the base handle its part first and the video data second,
 * so the wire order is base fields then video. getString, equals and hashCode likewise extend the
 * base results with videoData, and the trmlCid accessors forward to the inherited cid methods.
 */
package net.brinelia.cdlt.codec.as102.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.body.VideoData;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

@Msg(mid = As102Mid.AS102_0X80C1)
public final class As102Body0x80c1 extends AbstractCameraBody<As102Body0x80c1> implements
        PushBody<As102Body0x80c1> {

    /**
     * Null until decoded or set; getVideoData creates an empty instance on first access.
     */
    private VideoData videoData;

    @Override
    public int estimatedLength() {
        // Adds a fixed 1403 to the base estimate for the video data, independent of the actual
        // video content.
        return super.estimatedLength() + 1403;
    }

    @Override
    public String getString() {
        // Going through getVideoData means printing an unset body creates and stores an empty
        // VideoData.
        return super.getString() + "," + getVideoData().getString();
    }

    @Override
    public As102Body0x80c1 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Each decode replaces videoData with a fresh instance instead of reusing an earlier one.
        this.videoData = new VideoData().decode(buf);
        return this;
    }

    @Override
    public As102Body0x80c1 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // Using getVideoData means an unset field encodes as an empty VideoData rather than a null
        // reference.
        getVideoData().encode(buf);
        return this;
    }

    public AsciiString getTrmlCid() {
        return getCid();
    }

    public String getTrmlCidString() {
        return getCidString();
    }

    public As102Body0x80c1 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    public As102Body0x80c1 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    public VideoData getVideoData() {
        if (Objects.isNull(videoData)) {
            videoData = new VideoData();
        }
        return videoData;
    }

    public As102Body0x80c1 setVideoData(final VideoData videoData) {
        this.videoData = videoData;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof As102Body0x80c1)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As102Body0x80c1 other = (As102Body0x80c1) obj;
        // Reads the field directly, so comparing never creates a VideoData; null on one side and
        // an empty instance on the other count as different.
        return Objects.equals(videoData, other.videoData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), videoData);
    }

    @Override
    protected String getCidName() {
        return "trmlCid";
    }

} // As102Body0x80c1
