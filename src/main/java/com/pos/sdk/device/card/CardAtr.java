/*
 * Holds a card's answer-to-reset bytes and, once parsed, its TS, T0, historical bytes and TCK, and
 * renders all of these as hex text.
 */
package com.pos.sdk.device.card;

public class CardAtr {
  public static int bufferSize = 64;
  public byte[] atrBytes;
  public int atrLength;
  public byte ts;
  public byte t0;
  public byte[] history;
  public byte tck;
  private boolean parsed;
  private boolean hasTck;
  private int cardType;

  public void clear() {
    atrBytes = null;
  }

  @Override public java.lang.String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("0x");
    // Prints the first atrLength bytes of atrBytes, so atrLength must not exceed the array length.
    // Parsed fields follow only when parsed is true; history and TCK are added only when present.
    for (int i = 0; i < atrLength; i++) {
      sb.append(String.format("%02X ", atrBytes[i]));
    }
    if (!parsed) {
      return sb.toString();
    }
    sb.append("\n");
    sb.append("parsed ATR:");
    sb.append("TS=" + String.format("0x%02X ", ts));
    sb.append(" T0=" + String.format("0x%02X ", t0));
    sb.append(" cardType=" + cardType);
    if (history != null) {
      sb.append(" History:0x");
      for (int i = 0; i < history.length; i++) {
        sb.append(String.format("%02X ", history[i]));
      }
    }
    if (hasTck) {
      sb.append(" TCK=" + String.format("0x%02X ", tck));
    }
    return sb.toString();
  }
}
