/*
 * Adapts a contactless card reader service reached over Binder to the card device base. The
 * constructor looks up a binder by the inherited type code and wraps it. The query methods forward
 * to that service and turn any failure into a fixed fallback value. The nested listener stores the
 * last event and a parsed APDU on the owning device and wakes threads waiting on it.
 */
package com.pos.sdk.device.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pos.sdk.device.card.BaseCardDevice;
import com.a.b.a.printer.ContactlessCardReader;
import com.a.b.a.printer.IContactlessCardReaderListener;

public class CardReaderDevice extends BaseCardDevice {
  private CardApdu cardResult;
  private String tag = "CPos" + CardReaderDevice.class.getSimpleName();
  private int lastEvent = -1;
  private CardEventHandler listener = null;
  private Handler handler = new Handler(Looper.getMainLooper());
  private DeviceImpl service;

  private ContactlessCardReader cardService;

  public CardReaderDevice(DeviceImpl service){
    this.service = service;
    // type is already 0 here because the superclass constructor has run.
    this.cardService = ContactlessCardReader.Stub.asInterface(service.getDeviceBinder(this.type));
  }

  @Override
  public int getType() {
    try {
      return this.cardService.getStatus();
    } catch (Exception e) {
      // Falls back to 0 when the service call throws.
      return 0;
    }
  }

  @Override
  public int getIndex() {
    // Stays -1 if the service call throws.
    int ret = -1;
    try {
      ret = this.cardService.getState();
    } catch (Exception e) {
    }
    return ret;
  }

  private class CardEventHandler extends IContactlessCardReaderListener.Stub{
    CardReaderDevice owner;

    @Override
    public int transmit(int event, byte[] data) {
      // Updates happen under the owner's monitor, so a thread waiting on owner sees lastEvent and
      // cardResult together after notifyAll.
      synchronized(owner){
        try{
          owner.lastEvent = event;
          Log.e(owner.tag, "mCardEvent:"+ owner.lastEvent);
          // three header bytes followed by the payload
          if(data.length > 3){
            owner.cardResult = new CardApdu();
            owner.cardResult.p1 = data[0];
            owner.cardResult.p2 = data[1];
            owner.cardResult.p3 = data[2];
            owner.cardResult.data = new byte[data.length - 3];
            System.arraycopy(data, 3, owner.cardResult.data, 0, owner.cardResult.data.length);
          }

          // Wakes every waiter even when data had 3 or fewer bytes; in that case cardResult keeps
          // the previous APDU. A null data throws before this line and is caught, so no waiter is
          // woken.
          owner.notifyAll();

        }catch (Exception e){
          Log.e(owner.tag, " "+ e.getMessage());
        }
      }
      return 0;
    }
  }

  public static int eventStatic0 = 0;
  public static int eventStatic1 = 1;
  public static int eventStatic2 = 2;
  public static int eventStatic3 = 3;
}
