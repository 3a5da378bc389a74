/*
 * Smart-card reader that drives a card driver obtained from the device binder for its type and
 * keeps a map from driver handle to SlotClient. SlotNotifier finds the client for a handle and
 * sets status 4 or 5 for card codes 0 and 1. SlotClient.setStatus wakes threads waiting on that
 * client and, on a real change, posts event 1 or 2 to the listener on the main thread. getType
 * releases every client, empties the map, checks the driver status and sets the status to 1, which
 * getIndex returns.
 */
package com.pos.sdk.device.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sdk.common.log.LogUtil;
import com.a.b.a.printer.SmartCardReader;
import com.a.b.a.printer.SmartCardReaderListener;
import com.pos.sdk.device.card.BaseSmartCardReader;
import com.pos.sdk.device.card.CardAtr;
import com.pos.sdk.device.card.BaseCardDevice;

import java.util.HashMap;
import java.util.Iterator;

public class CardSlotManager extends BaseSmartCardReader {
   private DeviceImpl service;
   private String logTag = "CPos" + CardSlotManager.class.getSimpleName();
   private SmartCardReader cardDriver;
   private int currentSlot = -1;
   private Handler mainHandler = new Handler(Looper.getMainLooper());
   SlotNotifier notifier = null;

   /**
    * Keyed by driver handle; SlotNotifier ignores a handle that is not in the map.
    */
   private HashMap<Integer, SlotClient> slots;

   public CardSlotManager(DeviceImpl service) {
      this.service = service;
      // type is inherited, and nothing in this constructor sets it before it is read here.
      this.cardDriver = SmartCardReader.Stub.asInterface(service.getDeviceBinder(type));
      this.notifier = new SlotNotifier();

      this.slots = new HashMap<>();
   }

   /**
    * Calls the driver's selectSlot with the handle under the manager's lock; any exception is
    * printed and swallowed.
    */
   private void closeSlot(int handle, boolean hardError) {
      synchronized (this) {
         try {
            this.cardDriver.selectSlot(handle);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   private SlotClient getSlot(int handle) {
      return this.slots.get(handle);
   }

   /**
    * Only when no clients remain, reads the driver's status and logs a non-zero code in hex;
    * exceptions are logged, not thrown.
    */
   private void releaseIfIdle() {
      if (this.slots.isEmpty()) {
         try {
             int code = this.cardDriver.getStatus();
            if (code != 0) {
                Log.e(this.logTag, "terminate error:" + formatHex(code));
            }
         } catch (Exception e) {
            e.printStackTrace();
            Log.e(this.logTag, "init error:" + e.getMessage());
         }
      }

   }

   /**
    * Releases each client, empties the map, runs releaseIfIdle against the now-empty map and sets
    * status to 1, all under the lock; it always returns 0.
    */
   @Override
   public int getType() {
      Log.e(this.logTag, "close");
      synchronized (this) {
         Iterator<SlotClient> slotIt = this.slots.values().iterator();

         while (slotIt.hasNext()) {
            SlotClient slot = slotIt.next();
            slot.release();
         }

         this.slots.clear();
         this.releaseIfIdle();
         this.status = 1;
      }
      return 0;
   }

   @Override
   public int getIndex() {
      // Takes the same lock getType holds while writing status.
      synchronized (this) {
         return status;
      }
   }

   private class SlotNotifier extends SmartCardReaderListener.Stub {
      @Override
      public int onStatusChanged(int handle, int cardStatus) {
         Log.e(CardSlotManager.this.logTag, String.format("SmartCard Notify:%d,%d", handle, cardStatus));
         synchronized (CardSlotManager.this) {
            SlotClient slot = CardSlotManager.this.getSlot(handle);
            if (slot == null) {
               Log.e(CardSlotManager.this.logTag, "no client opened slot " + handle);
               return 0;
            }

            // Card codes other than 0 and 1 leave the client's status unchanged.
            if (cardStatus == 0) {
               Log.w(CardSlotManager.this.logTag, "card " + handle + " is inserted");
               slot.setStatus(4);
            }else if (cardStatus == 1) {
               Log.w(CardSlotManager.this.logTag, "card " + handle + " is removed");
               slot.setStatus(5);
            }
            return 0;
         }
      }
   }

   private class SlotClient {
      CardSlotManager owner;
      int slotId;
      BaseCardDevice.CardApdu session;
      int handle;
      CardEventListener listener;
      CardAtr atr;
      int status;

      /**
       * Writes the status, wakes waiting threads, and posts an event only on a change, so two
       * inserts in a row notify the listener once. The runnable reads the status when it runs, so
       * a change made before then decides the event.
       */
      public int setStatus(int status) {
         boolean hasChanged = (status != this.status);
         this.status = status;

         synchronized (this) {
            CardSlotManager.SlotClient.this.notifyAll();
         }

         if (hasChanged && this.listener != null) {
            try {
               owner.mainHandler.post(new Runnable() {
                  @Override
                  public void run() {
                     LogUtil.logWarn(owner.logTag, "mStatus-->"+SlotClient.this.status);
                     if(SlotClient.this.status == 4)
                     listener.onEvent(slotId, 1);

                     if(SlotClient.this.status == 5)
                     listener.onEvent(slotId, 2);
                  }
               });
            } catch (Exception eex) {
            }
         }
         return 0;
      }

      /**
       * Closes the driver slot with the current handle, then resets the client to handle and slot
       * -1, status 1 and no listener, session or ATR, sets the owner's opened flag, and wakes
       * waiting threads.
       */
      public void release() {
         boolean hardError = this.status == 2;
         owner.closeSlot(this.handle, hardError);
         this.handle = -1;
         this.slotId = -1;
         this.listener = null;
         this.status = 1;
         this.owner.opened = true;
         this.session = null;
         if (this.atr != null) {
            this.atr.clear();
         }
         this.atr = null;

         synchronized (this) {
            this.notifyAll();
         }
      }
   }
}
