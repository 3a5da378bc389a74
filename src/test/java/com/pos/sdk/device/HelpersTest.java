/*
 * Robolectric tests for small helpers: PosDevice's hex formatting and toString, CardAtr's byte
 * dump, and LogUtil's logging. ShadowLog captures what LogUtil writes to android.util.Log.
 */
package com.pos.sdk.device;

import com.pos.sdk.device.card.CardAtr;
import com.sdk.common.log.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.util.Log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Sets the type and index fields in an instance initializer of an anonymous subclass, so
     * toString can be checked for any pair without a service.
     */
    private static PosDevice device(final int deviceType, final int deviceIndex) {
        return new PosDevice() {
            {
                type = deviceType;
                index = deviceIndex;
            }
        };
    }

    @Test
    public void formatHexIsUnpaddedLowercase() {
        assertEquals("0xff", PosDevice.formatHex(255));
        // -1 prints as all 32 bits set, so the value is shown unsigned. There is no zero padding.
        assertEquals("0xffffffff", PosDevice.formatHex(-1));
    }

    @Test
    public void toStringNamesTheTypeAndThrowsWhileItIsUnset() {
        assertEquals("Device[Printer:1]", device(2, 1).toString());
        assertEquals("Device[cameraScan:0]", device(24, 0).toString());
        // A negative type throws ArrayIndexOutOfBoundsException, so the name is taken from an
        // array indexed by the type. Type 2 gives Printer and 24 gives cameraScan.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> device(-1, 0).toString());
    }

    @Test
    public void cardAtrDumpsItsFirstBytes() {
        CardAtr atr = new CardAtr();
        atr.atrBytes = new byte[]{0x3B, 0x68, 0x00};
        atr.atrLength = 2;
        // atrLength 2 limits the dump to the first two of three bytes. The hex is uppercase, 0x
        // appears only before the first byte, and every byte is followed by a space.
        assertEquals("0x3B 68 ", atr.toString());
    }

    @Test
    public void logUtilLogsEachLevelUnderOneTag() {
        ShadowLog.clear();
        LogUtil.logInfo("a", "1");
        LogUtil.logError("b", "2");
        LogUtil.logWarn("c", "3");
        LogUtil.logDebug("d", "4");
        StringBuilder logged = new StringBuilder();
        // item.type is the Log priority. All four calls land under the single tag LogUtil, and the
        // tag argument becomes part of the message, as in "Call a : 1".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtil")) logged.append(item.type).append(item.msg).append(';');
        assertEquals(Log.INFO + "Call a : 1;" + Log.ERROR + "Call b : 2;" + Log.WARN + "Call c : 3;"
                + Log.DEBUG + "Call d : 4;", logged.toString());
    }
}
