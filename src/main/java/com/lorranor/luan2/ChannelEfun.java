package com.lorranor.luan2;

/**
 * Efun平台，所有接口都在ChannelBase中
 */
public class ChannelEfun extends ChannelBase {
}
