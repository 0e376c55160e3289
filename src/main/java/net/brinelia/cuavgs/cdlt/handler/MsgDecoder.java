/*
 * Turns one framed CDLT buffer, from a stream or a datagram, into a MsgPacket. decode reads the
 * fixed header fields, slices out the body, checks the CRC when the option asks for it, and passes
 * the body to fillMessagePacket. fillMessagePacket looks up the body definition by MID in the
 * shared MsgBodyFactory. Through the channel's client SecurityContext it decrypts the body and
 * attaches a verifier when these are required, and then it decodes the body. Frames whose PIF
 * differs from the factory's are passed down the pipeline untouched. Decryption, verification and
 * other failures are logged, and such a frame adds nothing to out.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.util.ReferenceCountUtil;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.common.Crc16XmodemProcessor;
import net.brinelia.cdlt.codec.common.DecoderException;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.MessageConst;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.security.DecryptionException;
import net.brinelia.cdlt.codec.msg.security.NeedVerification;
import net.brinelia.cdlt.codec.msg.security.VerifyException;
import net.brinelia.cuavgs.cdlt.common.CdltConstant;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.msg.DefaultMsgPacket;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyDefinition;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;
import net.brinelia.cuavgs.cdlt.msg.MsgPacket;
import net.brinelia.cuavgs.cdlt.security.SecurityContext;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.HexDump;

/**
 * Decoder to create {@link MsgPacket}
 *
 * @param <C> client type
 * @param <S> service type
 */
@ChannelHandler.Sharable
public final class MsgDecoder<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> extends MessageToMessageDecoder<Object> {
    /**
     * Shared by every channel that uses this sharable decoder. It supplies the accepted PIF and
     * the MID-to-body lookup.
     */
    private final MsgBodyFactory msgBodyFactory;

    public MsgDecoder(MsgBodyFactory msgBodyFactory) {
        this.msgBodyFactory = Objects.requireNonNull(msgBodyFactory, "msgBodyFactory");
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, Object msg, List<Object> out) throws Exception {
        ByteBuf buf;
        // Stream channels deliver a ByteBuf and datagram channels deliver a DatagramPacket; any
        // other object is forwarded unchanged.
        if (msg instanceof ByteBuf) {
            buf = (ByteBuf) msg;
        } else if (msg instanceof DatagramPacket) {
            buf = ((DatagramPacket) msg).content();
        } else {
            ctx.fireChannelRead(msg);
            return;
        }
        // Reads at absolute index 0 without moving the reader index, so a frame for another PIF
        // can be forwarded with its bytes intact.
        short pif = buf.getShort(0);
        if (pif != msgBodyFactory.getPif()) {
            // The base decoder releases its input after decode returns, so the message is retained
            // once to stay alive for the next handler.
            ctx.fireChannelRead(ReferenceCountUtil.retain(msg));
            return;
        }

        try {
            // Taken before any read, so it is the full frame length; the body length is derived
            // from it.
            final int totalLength = buf.readableBytes();
            Message<?> message = new Message<>();
            // Each read advances the reader index, so the order must stay PIF, LEN, MID, SN, AN,
            // OPT, then the body slice, then CRC and PEF.
            message.setPif(buf.readShort())//
                    .setLen(buf.readUnsignedShort())//
                    .setMid(buf.readShort())//
                    .setSn(buf.readUnsignedShort())//
                    .setAn(buf.readUnsignedShort())//
                    .setOpt(buf.readShort());
            // The body length is derived from the readable length of the whole frame, not from the
            // LEN field.
            final int mLen = MessageConst.msgBodyLength(totalLength);
            // A read-only slice shares memory with the frame, so the body can be decoded or
            // decrypted without copying and without changing the frame.
            final ByteBuf bodyBuf = buf.readSlice(mLen).asReadOnly();

            message.setCrc(buf.readShort())//
                    .setPef(buf.readShort());
            // CRC is checked only when the OPT CRC flag is set. On a mismatch the frame is dropped
            // silently and nothing is added to out.
            if (message.getCrcOpt()) {
                final Crc16XmodemProcessor crc16Xmodem = new Crc16XmodemProcessor();
                // must calc from the byte after PIF
                buf.forEachByte(2, MessageConst.calcCrcLength(message.getLen()), crc16Xmodem);
                if (!crc16Xmodem.verifyCrc(message.getCrc())) {
                    return;
                }
            }

            InetSocketAddress sender;
            InetSocketAddress recipient;
            // For stream input the addresses come from the connected channel; for datagram input
            // they come from the packet itself.
            if (msg instanceof ByteBuf) {
                sender = (InetSocketAddress) ctx.channel().remoteAddress();
                recipient = (InetSocketAddress) ctx.channel().localAddress();
            } else {
                DatagramPacket packet = (DatagramPacket) msg;
                sender = packet.sender();
                recipient = packet.recipient();
            }

            MsgPacket<C, S> packet = fillMessagePacket(ctx, message, bodyBuf, sender, recipient);
            out.add(packet);
        } catch (DecryptionException e) {
            Logger.d("CDLT", "Decrypt message fail: {}", new Supplier[]{e::getMessage});
        } catch (VerifyException e) {
            Logger.d("CDLT", "Verify message fail: {}", new Supplier[]{e::getMessage});
        } catch (Exception e) {
            Logger.e("CDLT", "Decode " + HexDump.hexDump(msgBodyFactory.getPif()) + " message causes an exception", e);
        }
    }

    /**
     * Throws DecoderException for an unregistered MID. It throws DecryptionException when the MID
     * requires encryption but the context can't decrypt, and VerifyException when the body needs
     * verification but the context can't verify.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private MsgPacket<C, S> fillMessagePacket(ChannelHandlerContext ctx, Message<?> message, ByteBuf bodyBuf, InetSocketAddress sender, InetSocketAddress recipient) throws Exception {
        MsgBodyDefinition msgBodyDefinition = msgBodyFactory.getMessageBodyInfo(message.getMid());
        if (Objects.isNull(msgBodyDefinition)) {
            throw new DecoderException("The body of mid(0x" + HexDump.hexDump(message.getMid()) + ") isn't exist");
        }

        // internal starts as the body slice and is replaced by a newly allocated buffer only when
        // decryption runs. The finally block relies on this identity check to release only that
        // buffer.
        ByteBuf internal = bodyBuf;
        ByteBufAllocator alloc = bodyBuf.alloc();
        // The client context comes from a channel attribute and is dereferenced without a check,
        // so it must be set before the first frame arrives.
        C clientContext = (C) ctx.channel().attr(CdltConstant.ATTR_KEY_CLIENT_CONTEXT).get();
        SecurityContext securityContext = clientContext.getSecurityContext();
        MessageBody<?> messageBody;
        try {
            if (MessageConst.isNecessaryEncrypt(msgBodyDefinition.getMid())) {
                if (!securityContext.canDecrypt()) {
                    throw new DecryptionException("Current context can't decrypt");
                }
                // The plaintext buffer is sized to the ciphertext length and comes from the
                // frame's own allocator.
                ByteBuf decrypted = alloc.heapBuffer(bodyBuf.readableBytes());
                internal = decrypted;
                securityContext.createDecoderDecryption(alloc, message).decrypt(bodyBuf, decrypted);
            }

            messageBody = msgBodyDefinition.createBody();
            if (messageBody instanceof NeedVerification) {
                if (!securityContext.canVerify()) {
                    throw new VerifyException("Current context can't verify");
                }
                ((NeedVerification) messageBody).setVerification(securityContext.createDecoderVerification());
            }
            // Decodes either the plain slice or the decrypted copy, depending on the MID.
            messageBody.decode(internal);
        } finally {
            // Releases the decrypted copy even when decryption or body decoding throws. The slice
            // belongs to the frame and is not released here.
            if (internal != bodyBuf) {
                internal.release();
            }
        }
        ((Message) message).setBody(messageBody);

        return new DefaultMsgPacket<>(message, clientContext, sender, recipient);
    }
}
