/*
 * Netty outbound handler that turns MsgPacket objects into framed bytes and passes any other
 * object through unchanged. write stamps the header fields: pif from the constructor, mid derived
 * from the body, the next sequence number, the CRC option and the fixed end flag 3338.
 * encodeMessage then builds a composite buffer of a twelve-byte header, the plain or encrypted
 * body, and a four-byte tail holding the CRC and end flag. Subclasses choose through
 * getWriteObject which object carries the bytes onward. If encoding fails, the buffers are
 * released, the sequence number is stepped back, and the promise fails.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.CompositeByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.util.ReferenceCountUtil;

import net.brinelia.cdlt.codec.common.Crc16XmodemProcessor;
import net.brinelia.cdlt.codec.common.MsgInfoUtil;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.MessageConst;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.security.EncryptionException;
import net.brinelia.cdlt.codec.msg.security.NeedSignature;
import net.brinelia.cdlt.codec.msg.security.SignatureException;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.common.SnOperator;
import net.brinelia.cuavgs.cdlt.msg.MsgPacket;
import net.brinelia.cuavgs.cdlt.security.SecurityContext;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.HexDump;

/**
 * <p>Description: Message编码器，通用编码逻辑 </p>
 */
public abstract class AbstractMsgEncoder<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> extends ChannelOutboundHandlerAdapter {

    /**
     * Start flag that write sets on each message and encodeMessage writes as the first short of
     * the frame.
     */
    private final short pif;

    protected AbstractMsgEncoder(short pif) {
        this.pif = pif;
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (!(msg instanceof MsgPacket)) {
            ctx.write(msg, promise);
            return;
        }
        MsgPacket<C, S> msgPacket = (MsgPacket<C, S>) msg;
        Message<?> message = msgPacket.getMessage();
        C clientContext = msgPacket.getClientContext();
        SnOperator snOperator = clientContext.getSnOperator();
        // The sequence number is taken before encoding so the header can carry it, which is why
        // the failure path below decrements it again.
        message.setPif(pif)
                .setMid(MsgInfoUtil.getMid(message.getBody()))
                .setSn(snOperator.incrementSn())
                .setCrcOpt(clientContext.isUseCrc())
                .setPef((short) 3338);

        ByteBuf encodedBuf = null;
        try {
            encodedBuf = encodeMessage(ctx.alloc(), msgPacket);
            // The listener only logs a failed send; the same promise still reports that failure to
            // whoever issued the write.
            ctx.write(getWriteObject(msgPacket, encodedBuf), promise).addListener(future -> {
                if (!future.isSuccess()) {
                    Logger.w("CDLT", "The {} send message fail: {}", clientContext.getServiceContext().getConfig().getServiceName(), message);
                }
            });
        } catch (Exception e) {
            Logger.e("CDLT", "Encode message[" + HexDump.hexDump(message.getPif()) + "-" + HexDump.hexDump(message.getMid()) + "] cause an exception", e);
            // encodedBuf is still null when encodeMessage throws, because encodeMessage releases
            // its own buffers; safeRelease handles null without error.
            ReferenceCountUtil.safeRelease(encodedBuf);
            //回退SN
            snOperator.decrementSn();
            // Failing the promise lets the writer see the encoding error, since nothing is written
            // to the next handler.
            promise.setFailure(e);
        }
    }

    protected abstract Object getWriteObject(MsgPacket<C, S> msgPacket, ByteBuf buf);

    private ByteBuf encodeMessage(ByteBufAllocator allocator, MsgPacket<C, S> packet) throws Exception {
        Message<?> message = packet.getMessage();
        MessageBody body = message.getBody();
        CompositeByteBuf compositeByteBuf = allocator.compositeBuffer(3);
        ByteBuf preBuf = null;
        ByteBuf bodyBuf = null;
        ByteBuf efBuf = null;
        try {
            // The header is six shorts, 12 bytes: pif, a length placeholder, mid, sn, an and opt,
            // with capacity fixed at exactly that size.
            preBuf = allocator.ioBuffer(Short.BYTES * 6, Short.BYTES * 6);
            preBuf.writeShort(message.getPif());
            // Remembers the length field's position so the field can be patched once the body size
            // is known.
            int lenIndex = preBuf.writerIndex();
            preBuf.writeShort(0).writeShort(message.getMid()).writeShort(message.getSn()).writeShort(message.getAn()).writeShort(message.getOpt());
            // Passing true advances the composite's writer index, so readableBytes below includes
            // this component.
            compositeByteBuf.addComponent(true, preBuf);
            // 已交由compositeByteBuf管理，不再单独释放
            preBuf = null;
            ClientContext<C, S> inner = packet.getClientContext();
            SecurityContext securityContext = inner.getSecurityContext();
            // Bodies implementing NeedSignature are always rejected by this encoder.
            if (body instanceof NeedSignature) {
                throw new SignatureException("Current context can't supported sign");
            } else {
                // Mids that MessageConst marks as needing encryption are refused when the security
                // context cannot encrypt, rather than being sent unencrypted.
                if (MessageConst.isNecessaryEncrypt(message.getMid())) {
                    if (securityContext.canEncrypt()) {
                        encryptBody(allocator, compositeByteBuf, message, body, securityContext);
                    } else {
                        throw new EncryptionException("Current context can't supported encrypt");
                    }
                } else {
                    // Initial and maximum capacity are both estimatedLength, so a body that writes
                    // more bytes than it estimated makes encode throw.
                    bodyBuf = allocator.ioBuffer(body.estimatedLength(), body.estimatedLength());
                    body.encode(bodyBuf);
                    compositeByteBuf.addComponent(true, bodyBuf);
                    bodyBuf = null;
                }
            }
            // 设置整个报文的长度
            int len = compositeByteBuf.readableBytes() + Short.BYTES * 2;
            message.setLen(len);
            // The absolute write lands in the header component at the remembered index, replacing
            // the zero placeholder.
            compositeByteBuf.setShort(lenIndex, len);
            //CRC
            if (inner.isUseCrc()) {
                Crc16XmodemProcessor processor = new Crc16XmodemProcessor();
                // The CRC is computed from the length field onward over
                // MessageConst.calcCrcLength(len) bytes; without CRC, the tail carries the crc
                // value the message already holds.
                compositeByteBuf.forEachByte(lenIndex, MessageConst.calcCrcLength(len), processor);
                message.setCrc((short) processor.getCrc());
            }
            //MEF
            efBuf = allocator.ioBuffer(Short.BYTES * 2);
            efBuf.writeShort(message.getCrc()).writeShort(message.getPef());
            compositeByteBuf.addComponent(true, efBuf);

            // The caller owns the returned composite, and releasing it frees all its components.
            return compositeByteBuf;
        } catch (Exception e) {
            // Each local is set to null once the composite takes it over, so only buffers not yet
            // added are released here; release ignores null.
            ReferenceCountUtil.release(preBuf);
            ReferenceCountUtil.release(bodyBuf);
            ReferenceCountUtil.release(efBuf);
            ReferenceCountUtil.release(compositeByteBuf);
            throw e;
        }
    }

    private void encryptBody(ByteBufAllocator allocator, CompositeByteBuf compositeByteBuf, Message<?> message, MessageBody<?> body, SecurityContext securityContext) throws Exception {
        int bodyLen = body.estimatedLength();
        ByteBuf bodyBuf = null;
        ByteBuf encryBuf = null;
        try {
            // The body is first encoded into a heap buffer, then encrypted into a second heap
            // buffer sized by ciphertextLength for the plain length.
            bodyBuf = allocator.heapBuffer(bodyLen);
            body.encode(bodyBuf);
            int ciphertextLength = securityContext.ciphertextLength(bodyBuf.readableBytes());
            encryBuf = allocator.heapBuffer(ciphertextLength);
            securityContext.createEncoderEncryption(allocator, message).encrypt(bodyBuf, encryBuf);
            // The ciphertext is copied into an exact-size io buffer that the composite takes over;
            // the two heap buffers are released in finally on every path.
            ByteBuf cipherBuf = allocator.ioBuffer(encryBuf.readableBytes(), encryBuf.readableBytes());
            cipherBuf.writeBytes(encryBuf);
            compositeByteBuf.addComponent(true, cipherBuf);
        } finally {
            ReferenceCountUtil.safeRelease(bodyBuf);
            ReferenceCountUtil.safeRelease(encryBuf);
        }
    }

}
