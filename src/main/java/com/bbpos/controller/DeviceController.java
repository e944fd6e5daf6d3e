/*
 * Drives a card reader either directly over the phone's audio jack or, once initDevice has set
 * delegateEnabled, by forwarding calls to a DeviceDelegate. Most operations follow the same path.
 * They check the connection mode, then the microphone flag kept by the headset receiver, then
 * whether CommandController is busy. On a new thread they call isSessionOpen, which sends a probe
 * and blocks on lock until a reply arrives, and then build a byte frame and queue it through
 * sendPacket. Replies come back through handleResponse, forwardCommand and setResponseData, and
 * results are posted to the Protocol.Listener on the Handler created in the constructor. Nearly
 * all state is static and shared across threads: the pending amount, currency and type that
 * buildTransactionData consumes, the 240-byte block buffers, and the AID batch lists walked by
 * sendHexData and sendNextApdu.
 */
package com.bbpos.controller;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import com.bbpos.bbdevice.DeviceTypes.DeviceCheckCardMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceStartMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceTransactionType;
import com.bbpos.device.DeviceDelegate;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.List;
import com.bbpos.bbdevice.ota.BBDeviceOTAController;
import java.util.ArrayList;
import com.bbpos.controller.Protocol.CheckCardMode;
import com.bbpos.controller.Protocol.ConnectionMode;
import com.bbpos.controller.Protocol.ErrorCode;
import com.bbpos.controller.Protocol.Listener;
import com.bbpos.controller.Protocol.TransactionType;
import java.util.regex.Pattern;
import java.util.Arrays;
import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * <h1>BBDeviceController</h1>
 * <p>• This reader controller class talks to the reader over the audio jack, or hands calls to a delegate controller when one is enabled.</p>
 * <p>• A headset receiver tracks whether a reader with a microphone line is plugged in.</p>
 */
class DeviceController {
   private static final String className = DeviceController.class.getName();
   /**
    * The registered headset receiver, whose microphone flag every audio-mode readiness check
    * reads. It becomes null after release, and from then on ensureReceiverActive resets the
    * connection mode and throws instead of letting a call reach a null receiver.
    */
   private static HeadsetPlugReceiver cardReaderState;
   /**
    * Application callback target. Every result method posts onto handler, so listener calls run on
    * the looper of the thread that built the controller rather than on the worker threads that
    * parse replies.
    */
   protected static Protocol.Listener listener;
   /**
    * Assigned by initDevice and non-null while delegateEnabled holds. It is cleared by
    * deleteDeviceController, by release and by the headset receiver when the microphone goes away.
    */
   protected static DeviceDelegate deviceDelegate;
   /**
    * Dispatcher for incoming commands. Most audio-mode senders call resetState on it just before
    * queuing a new command, so parsing starts fresh for the reply.
    */
   private static ResponseDispatcher session;
   /**
    * Monitor for the probe handshake in isSessionOpen and isDeviceHere. A waiter records
    * lockSignals, sends its command, then waits until another thread increments the counter and
    * calls notify.
    */
   protected static final Object lock = new Object();
   /**
    * Counts notifications on lock. A waiter compares the counter against the value it read before
    * sending, so a notify that lands before wait() is not lost, and a spurious wake-up does not
    * end the wait.
    */
   static int lockSignals = 0;
   /**
    * Created in the constructor with no explicit Looper, so listener callbacks and the delayed
    * volume change run on the constructing thread's looper.
    */
   private static Handler handler;
   private static AudioCommandSender audioPlayer;
   private static AudioRecorder audioRecorder;
   private static Context context;
   /**
    * Last reader reply stored by setResponseData, or a placeholder stored by handleResponse. Null
    * means no session, and isSessionOpen probes the reader until it is non-null. startEmv compares
    * it as unsigned bytes against fixed thresholds to pick a frame layout, and the headset
    * receiver clears it on unplug.
    */
   protected static byte[] currentState = null;
   /**
    * When true, nearly every operation skips the audio-path checks and forwards to deviceDelegate
    * instead of building a frame for the audio link.
    */
   protected static boolean delegateEnabled = false;
   /**
    * Whole payload for the chunked encryption send. sendData cuts it into 240-byte blocks, and
    * blockIndex counts the blocks already framed.
    */
   private static byte[] dataBuffer;
   /**
    * Shared by both chunked senders, sendData over dataBuffer and sendNextBlock over capkData.
    * setEncryptionData, encryptDataWithSettings and setCapk reset it to 0 before the first block,
    * so only one chunked upload can be in progress at a time.
    */
   private static int blockIndex = 0;
   protected static List<byte[]> dataChunks;
   /**
    * Caller's AID table as last passed to setAidConfigs. It is forwarded unchanged to the
    * delegate, and in audio mode it also gates sendNextApdu.
    */
   protected static Hashtable<Integer, String[]> aidConfigs;
   /**
    * Set when initDevice finds CommandController busy. onAutoConfigError then restarts auto-config
    * on the delegate once instead of reporting, and stopAudio, release and the two command senders
    * at the end treat a busy capture differently while it is set.
    */
   protected static boolean autoConfigPending = false;
   /**
    * Raised only around the stopAudio call inside initDevice. During that call stopAudio keeps the
    * AUDIO connection mode and does not notify the OTA controller.
    */
   protected static boolean audioKeepAlive = false;
   /**
    * Last auto-config progress percentage seen in audio mode. startAudioCapture resets it to 0
    * before a new capture.
    */
   protected static double audioLevel = 0.0D;
   /**
    * Music-stream volume captured when the headset receiver is registered.
    * unregisterHeadsetPlugReceiver writes it back, so the user's volume returns after release.
    */
   private static int originalVolume = 0;
   /**
    * While true, handleResponse and forwardCommand drop everything they receive. sendPacket clears
    * it before each new command.
    */
   private static boolean aborted = false;
   /**
    * Caller-controlled switch written by setHeadsetPlugged. Only while it is true does the
    * receiver call onDevicePlugged and onDeviceUnplugged.
    */
   private static boolean headsetPlugged = false;
   /**
    * Records which APDU sender ran last: sendApduRaw sets it to true and sendApdu sets it to
    * false.
    */
   protected static boolean extendedApdu = false;
   /**
    * Set when handleResponse sees a type -16 reply while CommandController is idle. sendPacket and
    * every handled reply clear it again.
    */
   protected static boolean awaitingInput = false;
   protected static byte[] headerBytes = new byte[]{(byte)67, (byte)66, (byte)47, (byte)78, (byte)111, (byte)80, (byte)97};
   /**
    * Number of applications last offered through onRequestSelectApplication. selectApplication
    * accepts indexes 0 to lastStatus - 1 only, and the starting value of -1 makes every index fail
    * before any list arrives.
    */
   private static int lastStatus = -1;
   /**
    * Set when the reader asks for an amount before one is stored. applyAmount then sends the
    * transaction immediately instead of waiting for the next request.
    */
   private static boolean amountEntered = false;
   /**
    * Pending transaction values, written by applyAmount or by startEmv and read by
    * buildTransactionData. Each path that sends them resets amount and cashback to "0", the
    * currency to empty and the type to null.
    */
   private static String amount = "0";
   private static String cashbackAmount = "0";
   private static String currencyCode = "";
   /**
    * Set by startEmv in some state ranges, to the terminal-time bytes or to null.
    */
   private static byte[] pendingData = null;
   /**
    * TLV bytes built by setCapk. sendNextBlock uploads them in 240-byte blocks, one block per
    * acknowledgement of command 104.
    */
   private static byte[] capkData;
   private static Protocol.TransactionType transactionType = null;
   /**
    * APDU hex strings taken from an AID entry whose type field is "15". sendNextApdu sends them in
    * order, using apduPosition.
    */
   private static String[] apduHexList;
   /**
    * Sorted keys of aidConfigs, parallel to aidEntries. Replies are stored in batchResponses under
    * the caller's own key rather than under a position.
    */
   private static int[] apduIndexes;
   /**
    * Chooses how onReturnEmvCardDataResult reports a command 44 reply. getEmvCardData clears it so
    * the TLV is passed through, and getEmvCardNumber sets it so only a masked PAN is returned.
    */
   private static boolean commandStarted;
   /**
    * One string per aidConfigs entry, in key order: the two-character type, the 14-character field
    * and the data field joined. sendHexData sends the entry at batchIndex.
    */
   private static String[] aidEntries;
   /**
    * Index into aidEntries and apduIndexes of the AID entry currently being sent or answered.
    */
   private static int batchIndex;
   /**
    * Next index into apduHexList for sendNextApdu. setAidConfigs resets it to 0.
    */
   private static int apduPosition;
   /**
    * Replies collected during a batch, keyed by the caller's AID keys. The table goes to the
    * listener when the batch ends or when a reply does not end in 9000.
    */
   private static Hashtable<Integer, String> batchResponses;
   protected static final byte[] prefixBytes = new byte[]{(byte)-30, (byte)-104, (byte)-30, (byte)49};
   /**
    * Per-instance, unlike the rest of the state. It is NONE until startAudio or playAudioData sets
    * AUDIO, and most commands refuse to run while it is NONE.
    */
   private Protocol.ConnectionMode connectionMode;
    /**
     * Set by markAudioInterrupted when the microphone disappears.
     */
    private static boolean audioInterrupted = false;

   /**
    * Wires the static state to this instance, so a second instance takes over the shared listener,
    * helpers and receiver. The audio player, recorder, session dispatcher and CommandController
    * references are created before the headset receiver is registered, because the receiver calls
    * updateSettings, adjustVolume and the recorder as soon as a headset broadcast arrives.
    */
   protected DeviceController(Context context, Protocol.Listener listener) {
      this.connectionMode = Protocol.ConnectionMode.NONE;
      // Keeps the application context rather than the caller's, so the static field does not hold
      // on to an Activity.
      DeviceController.context = context.getApplicationContext();
      DeviceController.listener = listener;
      // Runs before audioPlayer and audioRecorder are replaced below. On a fresh process both are
      // still null, so only the settings are applied and nothing is restarted.
      this.updateSettings(false);
      Logger.reset();
      HexUtil.deviceController = this;
      // The no-argument Handler binds to the calling thread's Looper, so the constructor must run
      // on a thread that has one.
      handler = new Handler();
      audioPlayer = new AudioCommandSender(this, context);
      audioRecorder = new AudioRecorder(this);
      session = new ResponseDispatcher(this);
      currentState = null;
      delegateEnabled = false;
      autoConfigPending = false;
      audioLevel = 0.0D;
      aborted = false;
      headsetPlugged = false;
      lastStatus = -1;
      amountEntered = false;
      amount = "";
      cashbackAmount = "";
      currencyCode = "";
      transactionType = null;
      pendingData = null;
      dataBuffer = null;
      blockIndex = 0;
      dataChunks = null;
      extendedApdu = false;
      awaitingInput = false;
      aidConfigs = null;
      apduHexList = null;
      apduIndexes = null;
      aidEntries = null;
      batchIndex = 0;
      apduPosition = 0;
      batchResponses = null;
      commandStarted = false;
      CommandController.deviceController = this;
      CommandController.audioPlayer = audioPlayer;
      CommandController.audioRecorder = audioRecorder;
      CommandController.context = context;
      // Registered last because the headset intent is sticky: the receiver can fire right after
      // registration and needs every helper above to exist.
      this.registerHeadsetPlugReceiver();
   }

   // Compares two byte arrays as unsigned values
   private static int compareBytes(byte[] first, byte[] second) {
      // Walks first.length bytes and returns at the first difference, so second must be at least
      // as long as first. A null first sorts below everything. Example: 07 09 62 against 07 09 63
      // differs at the third byte; 0x62 is below 0x63, so the result is -1.
      if(first == null) {
         return -1;
      } else {
         for(int i = 0; i < first.length; ++i) {
            // Masking with 255 turns signed Java bytes into 0..255, so 0x80 ranks above 0x7F
            // rather than below it.
            if((first[i] & 255) > (second[i] & 255)) {
               return 1;
            }

            if((first[i] & 255) < (second[i] & 255)) {
               return -1;
            }
         }

         return 0;
      }
   }

   /**
    * Reapplies CommandController settings and restarts only the audio parts whose setting id
    * changed: a new recorder id resets recording and a new player id restarts the track. The null
    * checks cover the first call from the constructor, before either helper exists.
    * abortTransaction passes true; every other caller passes false.
    */
   private void updateSettings(boolean enabled) {
      int previousRecorderSetting = CommandController.recorderSettingId;
      boolean previousPlayerSetting = CommandController.playerSettingId;
      CommandController.applySettings(enabled);
      if(audioRecorder != null && previousRecorderSetting != CommandController.recorderSettingId) {
         audioRecorder.resetRecording();
      }

      if(audioPlayer != null && previousPlayerSetting != CommandController.playerSettingId) {
         audioPlayer.restartAudioTrack();
      }

   }

   /**
    * Replaces any earlier receiver. It records the current music volume as originalVolume before
    * registering, so unregisterHeadsetPlugReceiver can restore it later.
    */
   private void registerHeadsetPlugReceiver() {
      HeadsetPlugReceiver previousReceiver = cardReaderState;
      if(previousReceiver != null) {
         try {
            // Unregistering a receiver that is no longer registered throws
            // IllegalArgumentException. The exception is swallowed so re-registration still goes
            // ahead.
            context.unregisterReceiver(previousReceiver);
         } catch (Exception e) {
            ;
         }
      }

      AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      Logger.log("[BBDeviceController] [Audio] originalVolume : " + originalVolume);
      IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
      // The field is assigned before registerReceiver, so isMicConnected checks read the new
      // receiver even before its first broadcast.
      HeadsetPlugReceiver receiver = cardReaderState = new HeadsetPlugReceiver(this);
      context.registerReceiver(receiver, filter);
   }

   /**
    * Swallows any failure to unregister, restores originalVolume with no UI flags, and nulls the
    * receiver. After this, every path that calls ensureReceiverActive throws.
    */
   private void unregisterHeadsetPlugReceiver() {
      try {
         context.unregisterReceiver(cardReaderState);
      } catch (Exception e) {
         ;
      }

      ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
      this.logDebug("[unregisterHeadsetPlugReceiver] setStreamVolume originalVolume : " + originalVolume);
      Logger.log("[BBDeviceController] [Audio] setStreamVolume originalVolume : " + originalVolume);
      cardReaderState = null;
   }

   /**
    * Guard placed before each audio-path use of cardReaderState. Once release has run, it resets
    * the connection mode to NONE and throws IllegalStateException.
    */
   private void ensureReceiverActive() {
      if(cardReaderState == null) {
         this.resetConnectionMode();
         throw new IllegalStateException("EmvSwipeController has been deleted already");
      }
   }

   /**
    * Sets the music stream to its maximum minus CommandController.volumeOffset, with
    * model-specific exceptions. Example: a maximum of 15 and an offset of 2 gives 13. With
    * volumeAdjustEnabled the write is delayed 300 ms on handler; otherwise it happens at once. If
    * the stream does not report the new value, a background thread writes it again with the volume
    * UI shown.
    */
   private void adjustVolume() {
      final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      // One listed model is muted first. If volume adjustment is enabled, the delayed step below
      // then raises it to the target.
      if(Build.MODEL.equalsIgnoreCase("MI 1SC")) {
         audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
         this.logDebug("[adjustVolume] setStreamVolume : 0 (1)");
      }

      if(CommandController.volumeAdjustEnabled) {
         handler.postDelayed(new Runnable() {
            public void run() {
               // Same target as the immediate branch further down, computed when the runnable runs
               // rather than when it is posted.
               final int volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - CommandController.volumeOffset;
               audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
               DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (2)");
               Logger.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (2)");
               if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volume) {
                  new Thread(new Runnable() {
                     public void run() {
                        int attempts = 0;

                        // Retries up to 10 times, once a second, until the volume sticks
                        while(true) {
                           audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                           DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (3)");
                           Logger.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (3)");
                           ++attempts;
                           // Checked before sleeping, so the tenth write ends the loop without a
                           // final wait. The thread therefore runs for at most about nine seconds.
                           if(attempts >= 10) {
                              break;
                           }

                           try {
                              Thread.sleep(1000L);
                           } catch (Exception e) {
                              ;
                           }

                           // Stops early once the stream reports the target. An interrupted sleep
                           // is ignored and the loop carries on.
                           if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == volume) {
                              break;
                           }
                        }

                     }
                  }).start();
               }
            }
         }, 300L);
      } else if(Build.MODEL.equalsIgnoreCase("vivo S11t")) {
         // For another listed model, when volume adjustment is off, the stream is muted instead of
         // raised. If the first write does not take, the mute is repeated once on handler with the
         // volume UI shown.
         audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
         this.logDebug("[adjustVolume] setStreamVolume : 0 (4)");
         if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
            handler.post(new Runnable() {
               public void run() {
                  audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
                  DeviceController.this.logDebug("[adjustVolume] setStreamVolume : 0 (5)");
               }
            });
         }
      } else {
         // Default path: the same maximum-minus-offset target as the delayed branch, written
         // immediately.
         final int volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - CommandController.volumeOffset;
         audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
         this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (6)");
         Logger.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (6)");
         if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volume) {
            new Thread(new Runnable() {
               public void run() {
                  int attempts = 0;

                  // Retries up to 10 times, once a second, until the volume sticks
                  while(true) {
                     audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                     DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (7)");
                     Logger.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (7)");
                     ++attempts;
                     if(attempts >= 10) {
                        break;
                     }

                     try {
                        Thread.sleep(1000L);
                     } catch (Exception e) {
                        ;
                     }

                     if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == volume) {
                        break;
                     }
                  }

               }
            }).start();
         }
      }

   }

   /**
    * Switches to delegate mode. On handler's thread it stops the audio link while keeping the
    * connection mode, creates a DeviceDelegate wired to a DeviceEventForwarder, enables it and
    * starts its session. The calling thread polls every 10 ms until the delegate exists and the
    * forwarder has seen a state change, then sleeps another 500 ms. Since it blocks, it must not
    * be called on handler's own thread, or the posted runnable never runs.
    */
   protected void initDevice(final Hashtable<String, String> settings) {
      // Cleared first so the wait loop below cannot exit on a delegate left over from an earlier
      // call.
      deviceDelegate = null;
      final DeviceEventForwarder forwarder = new DeviceEventForwarder(this);
      handler.post(new Runnable() {
         public void run() {
            if(CommandController.busy) {
               // Records that the audio path was busy, so onAutoConfigError restarts auto-config
               // on the delegate instead of reporting the first error.
               DeviceController.autoConfigPending = true;
            }

            // audioKeepAlive is raised only for this call, so stopAudio stops the local player and
            // recorder but keeps the AUDIO connection mode and skips the OTA notice. If the mode
            // is not AUDIO at that moment, stopAudio reports INVALID_FUNCTION_IN_CURRENT_MODE
            // instead.
            DeviceController.audioKeepAlive = true;
            DeviceController.this.stopAudio();
            DeviceController.audioKeepAlive = false;
            DeviceController.delegateEnabled = true;
            DeviceController.deviceDelegate = new DeviceDelegate(DeviceController.context, forwarder);
            DeviceController.deviceDelegate.setEnabled(true);
            DeviceController.deviceDelegate.startSession(settings);
            // Extra data configured on CommandController is passed to the new delegate only when
            // it is non-empty.
            if(!CommandController.extraData.equals("")) {
               DeviceController.deviceDelegate.setExtraData(CommandController.extraData);
            }

         }
      });

      // Waits until the delegate is created and has reported its state
      while(true) {
         // Both conditions are required: the delegate is assigned on handler's thread before it
         // has reported any state, and deviceStateChanged only turns true once the forwarder has
         // received that report.
         if(deviceDelegate != null && forwarder.deviceStateChanged) {
            try {
               // Extra settle time before returning. An interrupt is printed and the method still
               // returns.
               Thread.sleep(500L);
               return;
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            return;
         }

         try {
            Thread.sleep(10L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Common send path for audio-mode commands. It resets the recorder's sequence counter and the
    * awaiting-input and aborted flags, then queues the command. Every caller treats a false
    * result, meaning the player did not accept the command, as DEVICE_BUSY.
    */
   protected boolean sendPacket(Command command) {
      audioRecorder.sequenceNumber = 0;
      awaitingInput = false;
      aborted = false;
      return audioPlayer.enqueue(command);
   }

   /**
    * Queues a short Response2 frame for the given command code with status byte 0. Unlike
    * sendPacket, it leaves the flags and the sequence counter alone.
    */
   protected void sendMessage(byte commandCode) {
      audioPlayer.enqueue((Packet)new Response2(commandCode, (byte)0));
   }

   /**
    * Same short frame but with status byte -14, the value handleResponse also treats as a request
    * to retry.
    */
   protected void sendNotification(byte commandCode) {
      audioPlayer.enqueue((Packet)new Response2(commandCode, (byte)-14));
   }

   /**
    * Routes a short reply by its type code, and ignores everything while aborted is set. While
    * CommandController is busy only -12 matters, and it makes the player retry. When idle: -16
    * marks the reader as waiting for input, -14 retries, -15 either answers the first session
    * probe or refuses the command in flight, -13 reports TIMEOUT, and -11 and -10 report low
    * battery. Any other type except -12 counts as a plain acknowledgement.
    */
   protected void handleResponse(Response2 response) {
      // Cleared on every reply, so the flag only lasts until the next one arrives.
      awaitingInput = false;
      if(!aborted) {
         if(CommandController.busy) {
            if(response.getType() == -12) {
               audioPlayer.retryPending();
            }
         } else {
            if(response.getType() == -16) {
               awaitingInput = true;
            } else if(response.getType() == -14) {
               audioPlayer.retryPending();
            } else if(response.getType() == -15) {
               // A -15 before any session reply counts as an answer to the probe. A placeholder
               // state is stored, so the thread waiting in isSessionOpen wakes and finds
               // currentState non-null.
               if(currentState == null) {
                  audioPlayer.onResponse(response);
                  currentState = HexUtil.hexStringToBytes("000000");
                  // The counter is bumped inside the monitor before notify, so a waiter that has
                  // not yet reached wait() still sees the change.
                  synchronized(lock) {
                     ++lockSignals;
                     lock.notify();
                  }
               } else if(audioPlayer.getCurrentCommandCode() == response.getCommandCode()) {
                  this.onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                  audioPlayer.onResponse(response);
                  return;
               }
            } else if(response.getType() == -13) {
               this.onError(Protocol.ErrorCode.TIMEOUT, "");
               audioPlayer.onResponse(response);
            } else if(response.getType() != -12) {
               // -11 and -10 both report low battery first. -11 then carries on like a normal
               // acknowledgement, while -10 only passes the reply to the player.
               if(response.getType() == -11) {
                  this.onBatteryLow(Protocol.BatteryLevel.LOW);
                  audioPlayer.onResponse(response);
                  // Follow-up depends on the acknowledged command: 122 (sent by checkCard) tells
                  // the listener a card is awaited, 126 (cancelCheckCard) reports a successful
                  // cancel, and 104 (a CAPK block) sends the next block.
                  if(response.getCommandCode() == 122) {
                     this.onWaitingForCard(Protocol.CheckCardMode.SWIPE_OR_INSERT);
                  } else if(response.getCommandCode() == 126) {
                     this.onReturnCancelCheckCardResult(true);
                  } else if(response.getCommandCode() == 104) {
                     // sendNextBlock sends nothing once blockIndex * 240 reaches the end of
                     // capkData, so the CAPK upload ends with the acknowledgement of its last
                     // block.
                     this.sendNextBlock();
                  }
               } else if(response.getType() == -10) {
                  this.onBatteryLow(Protocol.BatteryLevel.CRITICALLY_LOW);
                  audioPlayer.onResponse(response);
               } else {
                  audioPlayer.onResponse(response);
                  if(response.getCommandCode() == 122) {
                     this.onWaitingForCard(Protocol.CheckCardMode.SWIPE_OR_INSERT);
                  } else if(response.getCommandCode() == 126) {
                     this.onReturnCancelCheckCardResult(true);
                  } else if(response.getCommandCode() == 104) {
                     this.sendNextBlock();
                  }
               }
            }
         }

      }
   }

   /**
    * Sends the stored amount, cashback, currency and type as command 4 on a background thread
    * after the session probe. It then clears the stored values so a later request starts empty. It
    * is called from onRequestSetAmount when a type is already stored, and from applyAmount once
    * the reader has asked for an amount.
    */
   protected void sendTransaction() {
      if(!cardReaderState.isMicConnected()) {
         this.onNoDeviceDetected();
      } else if(CommandController.busy) {
         this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
      } else {
         (new Thread(new Runnable() {
            public void run() {
               if(DeviceController.this.isSessionOpen()) {
                  DeviceController.this.sendPacket(new Command((byte)4, DeviceController.this.buildTransactionData()));
                  DeviceController.amount = "0";
                  DeviceController.cashbackAmount = "0";
                  DeviceController.transactionType = null;
                  DeviceController.currencyCode = "";
                  DeviceController.amountEntered = false;
               }
            }
         })).start();
      }
   }

   // Encodes amount, cashback amount, currency code and transaction type
   protected byte[] buildTransactionData() {
      // Builds the amount (6 bytes), cashback (6 bytes), the currency code and one type byte. With
      // the validated two-byte currency that makes 15 bytes. Each amount is written as 12 decimal
      // digits packed two per byte, with the fraction padded to the currency's exponent. An
      // unknown or null type writes nothing, so the result is empty.
      String amountText = amount;
      String cashbackText = cashbackAmount;
      String currency = currencyCode;
      Protocol.TransactionType type = transactionType;
      int decimals;
      // Decimal places come from the currency table, and codes missing from the table default to
      // 2.
      if(DataConverter.tagCategoryMap.containsKey(currency)) {
         decimals = DataConverter.tagCategoryMap.get(currency).intValue();
      } else {
         decimals = 2;
      }

      int dotIndex = amountText.indexOf(".");
      String cashbackFraction = "";
      String amountWhole = amountText;
      String amountFraction;
      if(dotIndex != -1) {
         amountWhole = amountText.substring(0, dotIndex);
         amountFraction = amountText.substring(dotIndex + 1);
      } else {
         amountFraction = "";
      }

      // Left-pads the whole part to 12 - decimals digits. Example: "12.5" with two decimals gives
      // whole "0000000012" and fraction "50", packed as 00 00 00 00 12 50.
      while(amountWhole.length() < 12 - decimals) {
         amountWhole = "0" + amountWhole;
      }

      // Right-pads the fraction, so a value with fewer decimals than the currency still fills
      // exactly 12 digits.
      while(amountFraction.length() < decimals) {
         amountFraction = amountFraction + "0";
      }

      byte[] amountBytes = HexUtil.hexStringToBytes(amountWhole + amountFraction);
      // The cashback goes through the same split and padding, so "0" with two decimals packs as
      // six zero bytes.
      dotIndex = cashbackText.indexOf(".");
      String cashbackWhole = cashbackText;
      if(dotIndex != -1) {
         cashbackWhole = cashbackText.substring(0, dotIndex);
         cashbackFraction = cashbackText.substring(dotIndex + 1);
      }

      while(cashbackWhole.length() < 12 - decimals) {
         cashbackWhole = "0" + cashbackWhole;
      }

      while(cashbackFraction.length() < decimals) {
         cashbackFraction = cashbackFraction + "0";
      }

      byte[] cashbackBytes = HexUtil.hexStringToBytes(cashbackWhole + cashbackFraction);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      byte[] currencyBytes = HexUtil.hexStringToBytes(currency);
      // Inquiry writes six zero bytes for both amounts, whatever was stored.
      byte[] zeroAmount = new byte[]{(byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0};
      // Each TransactionType has a fixed trailing byte: goods 4, services 8, cashback 2, inquiry
      // 6, transfer 16, payment 18, refund 20.
      if(type == Protocol.TransactionType.GOODS) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(4);
      } else if(type == Protocol.TransactionType.SERVICES) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(8);
      } else if(type == Protocol.TransactionType.CASHBACK) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(2);
      } else if(type == Protocol.TransactionType.INQUIRY) {
         stream.write(zeroAmount, 0, zeroAmount.length);
         stream.write(zeroAmount, 0, zeroAmount.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(6);
      } else if(type == Protocol.TransactionType.TRANSFER) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(16);
      } else if(type == Protocol.TransactionType.PAYMENT) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(18);
      } else if(type == Protocol.TransactionType.REFUND) {
         stream.write(amountBytes, 0, amountBytes.length);
         stream.write(cashbackBytes, 0, cashbackBytes.length);
         stream.write(currencyBytes, 0, currencyBytes.length);
         stream.write(20);
      }

      return stream.toByteArray();
   }

   // Sends the next block (at most 240 bytes) of the data buffer
   protected void sendData(final Hashtable<String, Object> settings) {
      // Works out the current block from blockIndex. On a background thread it either forwards to
      // the delegate or frames the block with the prefix, the total block count and the 1-based
      // block number. Example: a 500-byte buffer gives blocks of 240, 240 and 20 bytes; every
      // frame carries the count 3, the ceiling of 500 / 240, and the numbers 1, 2 and 3.
      int blockLength = blockIndex * 240 + 240;
      byte[] buffer = dataBuffer;
      // If a full block would run past the buffer end, only the remainder is taken. Once every
      // block has gone, the remainder is zero or negative and nothing is sent.
      if(blockLength > buffer.length) {
         blockLength = buffer.length - blockIndex * 240;
      } else {
         blockLength = 240;
      }

      if(blockLength > 0) {
         final byte[] block = new byte[blockLength];
         System.arraycopy(buffer, blockIndex * 240, block, 0, blockLength);
         final int length = blockLength;
         (new Thread(new Runnable() {
            public void run() {
               if(DeviceController.this.isSessionOpen()) {
                  // Delegate path with settings: enum values in the caller's own table are
                  // replaced in place with the delegate's types before forwarding. A value of the
                  // wrong type throws ClassCastException, which is reported as INPUT_INVALID.
                  if(DeviceController.delegateEnabled && settings != null) {
                     try {
                        if(settings.containsKey("encryptionMethod")) {
                           settings.put("encryptionMethod", DataConverter.toDeviceCipherMode((Protocol.CipherMode)settings.get("encryptionMethod")));
                        }

                        if(settings.containsKey("encryptionKeySource")) {
                           settings.put("encryptionKeySource", DataConverter.toDeviceKeyLoadMode((Protocol.KeyLoadMode)settings.get("encryptionKeySource")));
                        }

                        if(settings.containsKey("encryptionPaddingMethod")) {
                           settings.put("encryptionPaddingMethod", DataConverter.toDevicePaddingType((Protocol.PaddingType)settings.get("encryptionPaddingMethod")));
                        }

                        if(settings.containsKey("keyUsage")) {
                           settings.put("keyUsage", DataConverter.toDeviceKeyUsage((Protocol.KeyUsage)settings.get("keyUsage")));
                        }

                        DeviceController.deviceDelegate.encryptDataWithSettings(settings);
                        return;
                     } catch (Exception e) {
                        e.printStackTrace();
                        DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "");
                        return;
                     }
                  } else if(DeviceController.delegateEnabled) {
                     Hashtable<String, Object> dataSettings = new Hashtable<>();
                     dataSettings.put("data", DeviceController.dataBuffer);
                     DeviceController.deviceDelegate.encryptDataWithSettings(dataSettings);
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     stream.write(CommandController.commandPrefix);
                     stream.write((int)Math.ceil((double)DeviceController.dataBuffer.length / 240.0D));
                     // blockIndex advances before it is written, so the first frame carries block
                     // number 1 and the counter already points at the next block.
                     DeviceController.blockIndex++;
                     stream.write(DeviceController.blockIndex);
                     stream.write(block, 0, length);
                     DeviceController.session.resetState();
                     if(!DeviceController.this.sendPacket(new Command((byte)66, stream.toByteArray()))) {
                        DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                     }

                     return;
                  }
               }

            }
         })).start();
      }
   }

   // Sends the next block (at most 240 bytes) of the CAPK data
   protected void sendNextBlock() {
      // Same block scheme as sendData, but over capkData and sent as command 104. Each
      // acknowledgement of 104 in handleResponse calls this again, so one block goes out per
      // reply. In delegate mode it only reports CMD_NOT_AVAILABLE.
      int blockLength = blockIndex * 240 + 240;
      byte[] buffer = capkData;
      if(blockLength > buffer.length) {
         blockLength = buffer.length - blockIndex * 240;
      } else {
         blockLength = 240;
      }

      if(blockLength > 0) {
         final byte[] block = new byte[blockLength];
         System.arraycopy(buffer, blockIndex * 240, block, 0, blockLength);
         final int length = blockLength;
         (new Thread(new Runnable() {
            public void run() {
               if(DeviceController.this.isSessionOpen()) {
                  if(DeviceController.delegateEnabled) {
                     DeviceController.this.onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     stream.write(CommandController.commandPrefix);
                     stream.write((int)Math.ceil((double)DeviceController.capkData.length / 240.0D));
                     DeviceController.blockIndex++;
                     stream.write(DeviceController.blockIndex);
                     stream.write(block, 0, length);
                     DeviceController.session.resetState();
                     if(!DeviceController.this.sendPacket(new Command((byte)104, stream.toByteArray()))) {
                        DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                     }

                  }
               }
            }
         })).start();
      }
   }

   /**
    * Sends the AID entry at batchIndex as command 118 after a hex check. In delegate mode the
    * whole aidConfigs table goes to the delegate at once. The frame is the prefix, 33, 255, 0, 0,
    * a two-byte big-endian length and the entry bytes; a 20-byte entry, for example, writes 00 14
    * as its length. handleBatchResponse calls this again for each later entry.
    */
   protected void sendHexData() {
      if(!delegateEnabled) {
         this.ensureReceiverActive();
         if(!cardReaderState.isMicConnected()) {
            this.onNoDeviceDetected();
            return;
         }

         if(CommandController.busy) {
            this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
         }
      }

      (new Thread(new Runnable() {
         public void run() {
            if(DeviceController.this.isSessionOpen()) {
               if(DeviceController.delegateEnabled) {
                  DeviceController.deviceDelegate.sendAidConfigs(DeviceController.aidConfigs);
               } else {
                  DeviceController.session.resetState();
                  if(!DataConverter.isHexString(DeviceController.aidEntries[DeviceController.batchIndex])) {
                     DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     byte[] entryBytes = HexUtil.hexStringToBytes(DeviceController.aidEntries[DeviceController.batchIndex]);
                     stream.write(CommandController.commandPrefix);
                     stream.write(33);
                     stream.write(255);
                     stream.write(0);
                     stream.write(0);
                     stream.write(entryBytes.length >> 8 & 255);
                     stream.write(entryBytes.length & 255);
                     stream.write(entryBytes, 0, entryBytes.length);
                     if(!DeviceController.this.sendPacket(new Command((byte)118, stream.toByteArray()))) {
                        DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                        return;
                     }
                  }
               }
            }

         }
      })).start();
   }

    protected void getDeviceInfo() {
        // Pattern shared by most commands below. The call is refused with COMM_LINK_UNINITIALIZED
        // while the mode is NONE. In audio mode it also needs a live receiver, a connected
        // microphone and an idle CommandController. Then, on a new thread so the blocking probe
        // stays off the caller's thread, it forwards to the delegate or sends command 8 with only
        // the prefix byte.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // isSessionOpen can block until the reader answers. A false result ends the call
                // with no further report from here.
                if (!DeviceController.this.isSessionOpen()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getDeviceInfo();
                    return;
                }
                DeviceController.session.resetState();
                if (!DeviceController.this.sendPacket(new Command((byte) 8, new byte[]{CommandController.commandPrefix}))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void getCAPKList() {
        // Same checks as getDeviceInfo. Audio mode sends command 96 with only the prefix byte.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isSessionOpen()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getCAPKList();
                    return;
                }
                DeviceController.session.resetState();
                if (!DeviceController.this.sendPacket(new Command((byte) 96, new byte[]{CommandController.commandPrefix}))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void getCAPKDetail(final String location) {
        // Checks the location as hex and as a CAPK field, left-pads an odd-length value with 0,
        // and sends it as TLV tag DF824A in command 100. The TLV is the tag, the encoded byte
        // length and the value; a location of "3", for example, is sent as the one-byte value 03.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isSessionOpen()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getCAPKDetail(location);
                    return;
                }
                if (!DataConverter.isHexString(location)) {
                    DeviceController.listener.onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }
                Hashtable<String, String> hashtable = new Hashtable<>();
                hashtable.put("location", location);
                if (!DataConverter.isValidCaPublicKeyFields(hashtable)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid CAPK location");
                    return;
                }
                String paddedLocation = location;
                if (paddedLocation.length() % 2 != 0) {
                    paddedLocation = "0" + paddedLocation;
                }
                String tlv = "DF824A" + TlvParser.encodeLength(paddedLocation.length() / 2) + paddedLocation;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(CommandController.commandPrefix);
                // tlv.length() / 2 is the byte count of the hex string, so the whole encoded TLV
                // is written after the prefix.
                byteArrayOutputStream.write(HexUtil.hexStringToBytes(tlv), 0, tlv.length() / 2);
                DeviceController.session.resetState();
                if (!DeviceController.this.sendPacket(new Command((byte) 100, byteArrayOutputStream.toByteArray()))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void findCAPKLocation(final Hashtable<String, String> hashtable) {
        // Needs both rid and index. Each is left-padded to whole bytes, encoded as tag 9F22 for
        // the index followed by DF824B for the rid, and sent as command 102. If either key is
        // missing, the call ends with INPUT_INVALID after the session probe.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isSessionOpen()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.findCAPKLocation(hashtable);
                    return;
                }
                // The casts assume string values. The table is typed as String to String, so an
                // entry that is not a string can only get in through an unchecked caller.
                String rid = (String) hashtable.get("rid");
                String index = (String) hashtable.get("index");
                if (rid != null && index != null) {
                    if (!DataConverter.isValidCaPublicKeyFields(hashtable)) {
                        DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input");
                        return;
                    }
                    if (index.length() % 2 != 0) {
                        index = "0" + index;
                    }
                    String indexTlv = "9F22" + TlvParser.encodeLength(index.length() / 2) + index;
                    if (rid.length() % 2 != 0) {
                        rid = "0" + rid;
                    }
                    String tlv = indexTlv + "DF824B" + TlvParser.encodeLength(rid.length() / 2) + rid;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(CommandController.commandPrefix);
                    byteArrayOutputStream.write(HexUtil.hexStringToBytes(tlv), 0, tlv.length() / 2);
                    DeviceController.session.resetState();
                    if (!DeviceController.this.sendPacket(new Command((byte) 102, byteArrayOutputStream.toByteArray()))) {
                        DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    }
                    return;
                }
                DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "");
            }
        }).start();
    }

    protected void setCapk(final CaPublicKey capKey) {
        // In audio mode it checks the key's format and that the hash computed from its fields
        // matches capKey.checksum. It then builds a seven-field TLV, stores it in capkData and
        // starts the upload at block 0. In delegate mode the key is converted and forwarded whole.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isSessionOpen()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.setCapk(DataConverter.toDeviceCaPublicKey(capKey));
                    return;
                }
                if (!DataConverter.isValidCaPublicKey(capKey)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input. CAPK format error");
                    return;
                }
                if (!DataConverter.computeCaKeyHash(capKey).equalsIgnoreCase(capKey.checksum)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input. CAPK checksum error");
                    return;
                }
                // Build the CAPK TLV: location, RID, index, exponent, size, modulus, checksum
                String location = capKey.location;
                // Each field is left-padded with one 0 when its hex length is odd, so every value
                // is whole bytes; an exponent of "3", for example, becomes "03". The same rule
                // applies to every field below.
                if (location.length() % 2 != 0) {
                    location = "0" + location;
                }
                String locationPart = "DF824A" + TlvParser.encodeLength(location.length() / 2) + location;
                String rid = capKey.rid;
                if (rid.length() % 2 != 0) {
                    rid = "0" + rid;
                }
                String ridPart = locationPart + "DF824B" + TlvParser.encodeLength(rid.length() / 2) + rid;
                String index = capKey.index;
                if (index.length() % 2 != 0) {
                    index = "0" + index;
                }
                String indexPart = ridPart + "9F22" + TlvParser.encodeLength(index.length() / 2) + index;
                String exponent = capKey.exponent;
                if (exponent.length() % 2 != 0) {
                    exponent = "0" + exponent;
                }
                String exponentPart = indexPart + "DF824D" + TlvParser.encodeLength(exponent.length() / 2) + exponent;
                String size = capKey.size;
                if (size.length() % 2 != 0) {
                    size = "0" + size;
                }
                String sizePart = exponentPart + "DF8250" + TlvParser.encodeLength(size.length() / 2) + size;
                String modulus = capKey.modulus;
                if (modulus.length() % 2 != 0) {
                    modulus = "0" + modulus;
                }
                String modulusPart = sizePart + "DF824E" + TlvParser.encodeLength(modulus.length() / 2) + modulus;
                String checksum = capKey.checksum;
                if (checksum.length() % 2 != 0) {
                    checksum = "0" + checksum;
                }
                String tlv = modulusPart + "DF824F" + TlvParser.encodeLength(checksum.length() / 2) + checksum;
                // A final hex check over the joined TLV also catches non-hex characters in any
                // single field.
                if (!DataConverter.isHexString(tlv)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                DeviceController.capkData = HexUtil.hexStringToBytes(tlv);
                // Starting at block 0 matters because blockIndex is shared with sendData and may
                // still hold the count from an earlier upload.
                DeviceController.blockIndex = 0;
                DeviceController.this.sendNextBlock();
            }
        }).start();
    }

    protected void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnKeyExchangeResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted only when the listener also implements EmvCallbacks.EmvListener.
                // Otherwise the result is logged and dropped.
                if (listener instanceof EmvCallbacks.EmvListener) {
                    ((EmvCallbacks.EmvListener) listener).onReturnKeyExchangeResult(isSuccess, data);
                }
            }
        });
    }

    protected void onReturnIntegrityCheckResult(boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnIntegrityCheckResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof EmvCallbacks.EmvListener) {
                    ((EmvCallbacks.EmvListener) listener).onReturnIntegrityCheckResult(isSuccess);
                }
            }
        });
    }

    protected void onRequestSelectApplication(ArrayList<String> appList) {
        Logger.log("[EmvSwipe] [onRequestSelectApplication] appList : " + appList);
        // The list size becomes the upper bound for selectApplication before the listener is told,
        // so an index chosen in the callback is checked against this list.
        lastStatus = appList.size();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestSelectApplication(appList);
            }
        });
    }

    protected void onRequestSetAmount() {
        Logger.log("[EmvSwipe] [onRequestSetAmount]");
        // If a transaction type is already stored, the amount is sent to the reader at once and
        // the listener is not asked. Otherwise, in audio mode, amountEntered is set so that the
        // next applyAmount sends straight away.
        if (transactionType != null) {
            sendTransaction();
        } else {
            if (!delegateEnabled) {
                amountEntered = true;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestSetAmount();
                }
            });
        }
    }

    protected void onRequestPinEntry() {
        Logger.log("[EmvSwipe] [onRequestPinEntry]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestPinEntry();
            }
        });
    }

    protected void onRequestVerifyId(String tlv) {
        Logger.log("[EmvSwipe] [onRequestVerifyID] tlv : " + tlv);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestVerifyId(tlv);
            }
        });
    }

    protected void onRequestCheckServerConnectivity() {
        Logger.log("[EmvSwipe] [onRequestCheckServerConnectivity]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestCheckServerConnectivity();
            }
        });
    }

    protected void onRequestOnlineProcess(String tlv) {
        Logger.log("[EmvSwipe] [onRequestOnlineProcess] tlv : " + tlv);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.logVerbose("onRequestOnlineProcess: " + tlv);
                listener.onRequestOnlineProcess(tlv);
            }
        });
    }

    protected void onRequestTerminalTime() {
        Logger.log("[EmvSwipe] [onRequestTerminalTime]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestTerminalTime();
            }
        });
    }

    protected void onRequestDisplayText(Protocol.DisplayMessage displayMessage) {
        Logger.log("[EmvSwipe] [onRequestDisplayText] displayText : " + displayMessage);
        // ENTER_AMOUNT and ENTER_PIN prompts are swallowed here and never reach
        // onRequestDisplayText.
        if (displayMessage != Protocol.DisplayMessage.ENTER_AMOUNT && displayMessage != Protocol.DisplayMessage.ENTER_PIN) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestDisplayText(displayMessage);
                }
            });
        }
    }

    protected void onRequestClearDisplay() {
        Logger.log("[EmvSwipe] [onRequestClearDisplay]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestClearDisplay();
            }
        });
    }

    protected void onRequestReferProcess(String pan) {
        Logger.log("[EmvSwipe] [onRequestReferProcess] pan : " + pan);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestReferProcess(pan);
            }
        });
    }

    protected void onRequestAdviceProcess(String resultTable) {
        Logger.log("[EmvSwipe] [onRequestAdviceProcess] resultTable : " + resultTable);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestAdviceProcess(resultTable);
            }
        });
    }

    protected void onRequestFinalConfirm() {
        Logger.log("[EmvSwipe] [onRequestFinalConfirm]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestFinalConfirm();
            }
        });
    }

    protected void onAutoConfigProgressUpdate(double percentage) {
        Logger.log("[EmvSwipe] [onAutoConfigProgressUpdate] percentage : " + percentage);
        // In audio mode the percentage is also kept in audioLevel.
        if (!delegateEnabled) {
            audioLevel = percentage;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigProgressUpdate(percentage);
            }
        });
    }

    protected void onAutoConfigCompleted(boolean isDefaultSettings, String autoConfigSettings) {
        Logger.log("[EmvSwipe] [onAutoConfigCompleted] isDefaultSettings : " + isDefaultSettings + ", autoConfigSettings : " + autoConfigSettings);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigCompleted(isDefaultSettings, autoConfigSettings);
            }
        });
    }

    protected void onAutoConfigError(Protocol.AutoConfigError autoConfigError) {
        Logger.log("[EmvSwipe] [onAutoConfigError] autoConfigError : " + autoConfigError);
        // The first error after initDevice found the audio path busy restarts auto-config on the
        // delegate and is not reported. The flag is cleared, so a second error does reach the
        // listener.
        if (autoConfigPending) {
            autoConfigPending = false;
            deviceDelegate.restartAutoConfig();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigError(autoConfigError);
            }
        });
    }

    protected void onBatteryLow(Protocol.BatteryLevel batteryStatus) {
        Logger.log("[EmvSwipe] [onBatteryLow] batteryStatus : " + batteryStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBatteryLow(batteryStatus);
            }
        });
    }

    protected void onNoDeviceDetected() {
        Logger.log("[EmvSwipe] [onNoDeviceDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoDeviceDetected();
            }
        });
    }

    protected void onDevicePlugged() {
        Logger.log("[EmvSwipe] [onDevicePlugged]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDevicePlugged();
            }
        });
    }

    protected void onDeviceUnplugged() {
        Logger.log("[EmvSwipe] [onDeviceUnplugged]");
        // While Protocol.otaInProgress is set, the OTA controller is passed true with an empty
        // message. Queued audio commands are then cleared before the listener hears of the unplug.
        if (Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        audioPlayer.clearPending();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeviceUnplugged();
            }
        });
    }

    protected void onDeviceHere(boolean isHere) {
        Logger.log("[EmvSwipe] [onDeviceHere] isHere : " + isHere);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeviceHere(isHere);
            }
        });
    }

    /**
     * COMM_ERROR clears queued audio commands and wakes any thread blocked in isSessionOpen or
     * isDeviceHere. That thread then sees currentState unchanged and gives up if it is still null.
     * During OTA, several codes are also passed to the OTA controller with a message chosen by
     * code. The listener is always notified on handler at the end.
     */
    protected void onError(final Protocol.ErrorCode errorCode, final String errorMessage) {
        Logger.log("[EmvSwipe] [onError] errorState : " + errorCode + ", errorMessage : " + errorMessage);
        if (errorCode == Protocol.ErrorCode.COMM_ERROR) {
            audioPlayer.clearPending();
            synchronized (lock) {
                ++lockSignals;
                lock.notify();
            }
        }
        // COMM_ERROR, CRC_ERROR, DEVICE_BUSY, INPUT_INVALID and UNKNOWN share an empty message.
        // CMD_NOT_AVAILABLE and TIMEOUT get their own messages below.
        if (Protocol.otaInProgress && (errorCode == Protocol.ErrorCode.COMM_ERROR || errorCode == Protocol.ErrorCode.CRC_ERROR || errorCode == Protocol.ErrorCode.DEVICE_BUSY || errorCode == Protocol.ErrorCode.INPUT_INVALID || errorCode == Protocol.ErrorCode.UNKNOWN)) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        if (errorCode == Protocol.ErrorCode.CMD_NOT_AVAILABLE && Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "Device cannot support OTA");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        if (errorCode == Protocol.ErrorCode.TIMEOUT && Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "Device timeout");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(errorCode, errorMessage);
            }
        });
    }

    protected void onPowerDown() {
        Logger.log("[EmvSwipe] [onPowerDown]");
        // While CommandController is busy the event is absorbed and only clears busy; the listener
        // hears it only when idle. onPowerButtonPressed, onDeviceReset and onEnterStandbyMode
        // follow the same rule.
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPowerDown();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onPowerButtonPressed() {
        Logger.log("[EmvSwipe] [onPowerButtonPressed]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPowerButtonPressed();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onDeviceReset() {
        Logger.log("[EmvSwipe] [onDeviceReset]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDeviceReset();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onEnterStandbyMode() {
        Logger.log("[EmvSwipe] [onEnterStandbyMode]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEnterStandbyMode();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onUsbConnected() {
        Logger.log("[EmvSwipe] [onUsbConnected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUsbConnected();
            }
        });
    }

    protected void onUsbDisconnected() {
        Logger.log("[EmvSwipe] [onUsbDisconnected]");
        // A USB disconnect during OTA is passed to the OTA controller with its own message before
        // the listener is told.
        if (Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "USB disconnected");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUsbDisconnected();
            }
        });
    }

    protected void onSessionInitialized() {
        Logger.log("[EmvSwipe] [onSessionInitialized]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSessionInitialized();
            }
        });
    }

    protected void onSessionError(final Protocol.SessionError sessionError, final String errorMessage) {
        Logger.log("[EmvSwipe] [onSessionError] sessionError : " + sessionError + ", errorMessage : " + errorMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSessionError(sessionError, errorMessage);
            }
        });
    }

    protected void onReturnVasResult(final Protocol.VasResult vasResult, final Hashtable<String, Object> ht) {
        Logger.log("[EmvSwipe] [onReturnVasResult] result : " + vasResult + ", data : " + ht);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnVasResult(vasResult, ht);
            }
        });
    }

    protected void onRequestStartEmv() {
        Logger.log("[EmvSwipe] [onRequestStartEmv]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestStartEmv();
            }
        });
    }

	protected void getEmvReportList() {
		// Same checks as getDeviceInfo. Audio mode sends command 106 carrying
		// CommandController.sequenceId rather than commandPrefix, like the other EMV commands
		// written in this style.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					deviceDelegate.getEmvReportList();
					return;
				}
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 106, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	protected void getEmvReport(final String emvTags) {
		// After a hex check and left-padding an odd length with 0, the requested tag list is
		// wrapped as TLV tag DF24 in command 108. In delegate mode the raw string is forwarded
		// without checks.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					deviceDelegate.getEmvReport(emvTags);
					return;
				}
				
				if ( !DataConverter.isHexString(emvTags) ) {
					listener.onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
				
				String tagList = emvTags;
				if (tagList.length()%2 != 0) {
					tagList = "0" + tagList;
				}
				
				String request = "DF24"+TlvParser.encodeLength(tagList.length()/2)+tagList;
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				bao.write(HexUtil.hexStringToBytes(request), 0, request.length()/2);
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 108, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	// Configures a transaction
	protected boolean setAmount(final Hashtable<String, Object> h) {

		// Delegate mode converts transactionType to the delegate's type inside the caller's own
		// table and forwards it. Audio mode reads each field with its own try block, so a value of
		// the wrong type keeps its default, empty text or a null type. All checks then happen in
		// applyAmount.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return false;
		}
		if (delegateEnabled) {
			if (h.containsKey("transactionType")) {
				TransactionType ttlv1 = null;
				try {
					ttlv1 = (TransactionType)h.get("transactionType");
				} catch (Exception ex) {
					onError(ErrorCode.INPUT_INVALID, "Invalid transactionType");
					return false;
				}
				DeviceTransactionType ttlv2 = DataConverter.toDeviceTransactionType(ttlv1);
				if (ttlv2==null) {
					onError(ErrorCode.INPUT_INVALID, "Invalid transactionType");
					return false;
				}
				else {
					h.put("transactionType", ttlv2);
				}
			}
			return deviceDelegate.setAmount(h);
		}

		String tempAmount = "";
		String tempCashbackAmount = "";
		String tempCurrencyCode = "";
		TransactionType tempTransactionType = null;
		
		ensureReceiverActive();

		try {
			tempAmount = (String) h.get("amount");
		} catch (Exception ex) { }
		try {
			tempCashbackAmount = (String) h.get("cashbackAmount");
		} catch (Exception ex) { }
		try {
			tempCurrencyCode = (String) h.get("currencyCode");
		} catch (Exception ex) { }
		try {
			tempTransactionType = (TransactionType) h.get("transactionType");
		} catch (Exception ex) { }

		return applyAmount(tempAmount, tempCashbackAmount, tempCurrencyCode, tempTransactionType);
	}

	// helper function to setAmount()
	protected boolean applyAmount(String amountLocal, String cashbackAmountLocal, String currencyCodeLocal, TransactionType transactionTypeLocal) {
		// Validates a pending transaction and stores it, returning false after reporting any
		// problem. In delegate mode it builds a fresh table and forwards it. In audio mode a blank
		// amount becomes "0", commas become decimal points, and the currency code is left-padded
		// to four hex digits, must decode to exactly 2 bytes and must appear in the exponent
		// table.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return false;
		}
		if (delegateEnabled) {
			Hashtable<String, Object> h = new Hashtable<String, Object>();
			h.put("amount", amountLocal);
			h.put("cashbackAmount", cashbackAmountLocal);
			h.put("currencyCode", currencyCodeLocal);

			DeviceTransactionType ttlv2 = DataConverter.toDeviceTransactionType(transactionTypeLocal);
			if (ttlv2==null) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
			else {
				h.put("transactionType", ttlv2);
			}
			return deviceDelegate.setAmount(h);
		}
		
		ensureReceiverActive();
		
		String dAmount, dCashbackAmount;
		if ( amountLocal == null || amountLocal.equals("") ) {
			dAmount = "0";
		} else {
			dAmount = amountLocal;
		}
		if ( cashbackAmountLocal == null || cashbackAmountLocal.equals("") ) {
			dCashbackAmount = "0";
		} else {
			dCashbackAmount = cashbackAmountLocal;
		}
		
		// A comma is accepted as the decimal separator, so "12,50" becomes "12.50" before the
		// pattern check.
		dAmount = dAmount.replaceAll(",", ".");
		dCashbackAmount = dCashbackAmount.replaceAll(",", ".");
		
		if (currencyCodeLocal == null) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		String dCurrencyCode = currencyCodeLocal;
		// Example: "12" becomes "0012", which decodes to two bytes. A five-character code is never
		// padded and fails the length check.
		while ( dCurrencyCode.length() < 4 ) {
			dCurrencyCode = "0" + dCurrencyCode;
		}
		
		try{
			// Any exception from decoding is also treated as invalid input, so the caller only
			// ever gets INPUT_INVALID.
			if ( HexUtil.hexStringToBytes(dCurrencyCode).length != 2 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
		} catch ( Exception e ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		
		if (transactionTypeLocal == null) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		
		if ( ! DataConverter.tagCategoryMap.containsKey(dCurrencyCode) ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		int exponent = DataConverter.tagCategoryMap.get(dCurrencyCode).intValue();

		String regex;
		if (exponent > 0) {
			// The pattern allows 12 digits in total. With exponent 2 it is up to 10 whole digits
			// and an optional 1 or 2 decimals, so "12.5" and "12.50" pass but "12.505" and ".5" do
			// not. An exponent of 0 allows whole numbers only.
			regex = "\\d{1," + (12-exponent) + "}(\\.\\d{1,"+exponent+"})?";
		} else {
			regex = "\\d{1,12}";
		}
		if (!Pattern.matches(regex, dAmount)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return false;
		}
		if (!Pattern.matches(regex, dCashbackAmount)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return false;
		}
		
		double value = Double.parseDouble(dAmount);
		double cashbackValue = Double.parseDouble(dCashbackAmount);
		// GOODS, SERVICES, TRANSFER, PAYMENT and REFUND need a positive amount and reject any
		// cashback. CASHBACK needs both to be positive. INQUIRY accepts any values, including
		// zero.
		if ( transactionTypeLocal == TransactionType.GOODS ||
			 transactionTypeLocal == TransactionType.SERVICES ||
			 transactionTypeLocal == TransactionType.TRANSFER ||
			 transactionTypeLocal == TransactionType.PAYMENT ||
			 transactionTypeLocal == TransactionType.REFUND ) {
			if ( value <= 0 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
			if ( cashbackValue > 0 ) {
				onError(ErrorCode.CASHBACK_NOT_SUPPORTED, "");
				return false;
			}
		} else if ( transactionTypeLocal == TransactionType.CASHBACK ) {
			if ( value <= 0 || cashbackValue <= 0 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
		}

		// Normalises zero forms such as "0.00" to "0" before storing.
		if (value == 0) dAmount = "0";
		if (cashbackValue == 0) dCashbackAmount = "0";
		
		amount = dAmount;
		cashbackAmount = dCashbackAmount;
		currencyCode = dCurrencyCode;
		transactionType = transactionTypeLocal;

		// If the reader has already asked for the amount, the transaction goes out now; otherwise
		// it waits for onRequestSetAmount.
		if (amountEntered) {
			sendTransaction();
		}
		return true;
	}
	
	// cancels setAmount()
	protected void cancelSetAmount() {
		// Clears the pending transaction and sends command 4 with the single byte -12, the same
		// command that sendTransaction uses for a full amount. Unlike most commands, it sends from
		// the caller's thread without running the session probe.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (delegateEnabled) {
			deviceDelegate.cancelSetAmount();
			return;
		}
		ensureReceiverActive();
		if (!cardReaderState.isMicConnected()) {
			onNoDeviceDetected();
			return;
		}
		if (CommandController.busy) {
			onError(ErrorCode.DEVICE_BUSY, "");
			return;
		}
		amountEntered = false;
		
		amount = "0";
		cashbackAmount = "0";
		currencyCode = "";
		transactionType = null;
		
		if ( !sendPacket(new Command((byte) 4, new byte[]{-12})) ) {
			onError(ErrorCode.DEVICE_BUSY, "");
		}
	}
	
	protected void checkCardSwipeOrInsert() {
		// Fixed-mode form of checkCard. The delegate gets SWIPE_OR_INSERT, and audio mode sends
		// command 122 carrying only the sequence id, with no timeout, order id or random number.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					Hashtable<String, Object> h = new Hashtable<String, Object>();
					h.put("checkCardMode", DeviceCheckCardMode.SWIPE_OR_INSERT);
					deviceDelegate.checkCard(h);
					return;
				}
				
				session.resetState();

				if ( !sendPacket(new Command((byte) 122, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	protected void checkCard(final Hashtable<String, Object> h) {
		// Resolves the card mode from an enum or a fixed set of strings, with a missing key
		// meaning SWIPE_OR_INSERT. It validates the timeout, then sends the delegate a filtered
		// table or sends command 122 with a two-byte timeout and length-prefixed order id and
		// random number. The string forms here include "SWIPE_INSERT", while startEmv expects
		// "SWIPE_OR_INSERT".
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		DeviceCheckCardMode cm = null;
		if (h.containsKey("checkCardMode")) {
			Object o = h.get("checkCardMode");
			if (o instanceof CheckCardMode) {
				// An enum value with no counterpart in the delegate's mode type is rejected.
				cm = DataConverter.toDeviceEntryMode( (CheckCardMode)o );
				if (cm == null) {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}
			else if (o instanceof String) {
				String cmstr = (String)o;
				if (cmstr.equals("SWIPE")) {
					cm = DeviceCheckCardMode.SWIPE;
				}
				else if (cmstr.equals("INSERT")) {
					cm = DeviceCheckCardMode.INSERT;
				}
				else if (cmstr.equals("TAP")) {
					cm = DeviceCheckCardMode.TAP;
				}
				else if (cmstr.equals("SWIPE_INSERT")) {
					cm = DeviceCheckCardMode.SWIPE_OR_INSERT;
				}
				else if (cmstr.equals("SWIPE_TAP")) {
					cm = DeviceCheckCardMode.SWIPE_OR_TAP;
				}
				else if (cmstr.equals("INSERT_TAP")) {
					cm = DeviceCheckCardMode.INSERT_OR_TAP;
				}
				else if (cmstr.equals("SWIPE_INSERT_TAP")) {
					cm = DeviceCheckCardMode.SWIPE_OR_INSERT_OR_TAP;
				}
				else if (cmstr.equals("MANUAL_PAN_ENTRY")) {
					cm = DeviceCheckCardMode.MANUAL_PAN_ENTRY;
				}
				else if (cmstr.equals("QR_CODE")) {
					cm = DeviceCheckCardMode.QR_CODE;
				}
				else {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}
			else {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
		}
		else {
			cm = DeviceCheckCardMode.SWIPE_OR_INSERT;
		}
		// a "final" view of cm so that it's accessible from inside the anonymous Runnable we declare next.
		final DeviceCheckCardMode cmf = cm;

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		// read the settings from h into local variables; any type error is reported as invalid input
		String _checkCardTimeout, _orderID, _randomNumber, _encPinKey, _encDataKey, _encMacKey, _amount;
		// The three key fields are cast directly, so a non-string value lands in the catch and is
		// reported as INPUT_INVALID.
		try {
			_checkCardTimeout = DataConverter.toStringValue(h.get("checkCardTimeout"));
			_orderID = DataConverter.toStringValue(h.get("orderID"));
			_randomNumber = DataConverter.toStringValue(h.get("randomNumber"));
			_encPinKey = (String)h.get("encPinKey");
			_encDataKey = (String)h.get("encDataKey");
			_encMacKey = (String)h.get("encMacKey");
			_amount = DataConverter.toStringOrNumber(h.get("amount"));
		} catch (Exception ex) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		// A random number without an explicit timeout is refused.
		if ( _randomNumber != null && _checkCardTimeout == null ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		
		int _timeout;
		try{
			// A missing timeout defaults to 30 seconds' worth of the reader's units, and a
			// non-numeric one is reported as invalid.
			_timeout = Integer.parseInt(_checkCardTimeout == null ? "30" : _checkCardTimeout);
		} catch ( Exception e ) {
			onError(ErrorCode.INPUT_INVALID, "\"checkCardTimeout\" invalid");
			return;
		}
		// Bound to 0..65535 because it is written as two bytes below.
		if ( _timeout < 0 || _timeout > 65535 ) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "\"checkCardTimeout\" out of range");
			return;
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;

				if (delegateEnabled) {
					Hashtable<String, Object> forwarded = new Hashtable<String, Object>();
					if (cmf != null) {
						forwarded.put("checkCardMode", cmf);
					}
					if (_checkCardTimeout != null) {
						forwarded.put("checkCardTimeout", _checkCardTimeout); 
					}
					if (_orderID != null) {
						forwarded.put("orderID", _orderID); 
					}
					if (_randomNumber != null) {
						forwarded.put("randomNumber", _randomNumber); 
					}
					if (_encPinKey != null) {
						forwarded.put("encPinKey", _encPinKey); 
					}
					if (_encDataKey != null) {
						forwarded.put("encDataKey", _encDataKey); 
					}
					if (_encMacKey != null) {
						forwarded.put("encMacKey", _encMacKey); 
					}
					if (_amount != null) {
						forwarded.put("amount", _amount); 
					}
					if (h.containsKey("qrCodeData")) {
						forwarded.put("qrCodeData", h.get("qrCodeData"));
					}
					deviceDelegate.checkCard(forwarded);
					return;
				}
				
				session.resetState();
				
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				// Big-endian: high byte, then low byte. Example: the default 30 gives 00 1E, and
				// with no order id or random number the frame is sequenceId, 00, 1E, 00, 00.
				bao.write((byte) (_timeout >> 8));
				bao.write((byte) _timeout);
				// Each optional value is written as a one-byte length followed by its bytes, or as
				// a single 0 when absent.
				if ( _orderID != null ) {
					if ( !DataConverter.isHexString(_orderID) ) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}
					byte[] orderIDBytes = HexUtil.hexStringToBytes(_orderID);
					bao.write(orderIDBytes.length);
					bao.write(orderIDBytes, 0, orderIDBytes.length);
				} else {
					bao.write(0);
				}
				if ( _randomNumber != null ) {
					byte[] randomBytes = HexUtil.hexStringToBytes(_randomNumber);
					bao.write(randomBytes.length);
					bao.write(randomBytes, 0, randomBytes.length);
				} else {
					bao.write(0);
				}
				
				if ( !sendPacket(new Command((byte) 122, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	// cancels checkCard()
	protected void cancelCheckCard() {
		// Same checks as getDeviceInfo. Audio mode sends command 126, whose acknowledgement
		// handleResponse turns into onReturnCancelCheckCardResult(true).
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if ( !isSessionOpen() ) return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelCheckCard();
					return;
				}
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 126, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	// Encrypts the PIN, together with the PAN if one is given
	protected void encryptPin(final Hashtable<String, Object> h) {
		// Requires a pin of 4..12 characters and, if one is given, a pan of 13..19. The pan is
		// padded with 0 to 20 digits and the pin to 12, and command 64 carries the original
		// lengths. Example: pin "1234" with a 16-digit pan sends pan length 16, ten pan bytes,
		// length 4, then 12 34 00 00 00 00. Without a pan, the length is 0 and the pan is twenty
		// zero digits.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		String pin = (String) h.get("pin");
		String pan = (String) h.get("pan");

		boolean hasPin = (pin != null);
		boolean hasPan = (pan != null);
		if (!hasPin) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		String panValue = ( pan == null ? "" : pan );

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		final int panSize = panValue.length();
		final int pinSize = pin.length();
		
		// The length checks use the unpadded values, so the padding below can never push a value
		// out of range.
		if (hasPan && (panSize < 13 || panSize > 19)) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if (hasPin && (pinSize < 4 || pinSize > 12)) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		
		while ( panValue.length() < 20 ) { panValue += "0"; }
		while ( pin.length() < 12 ) { pin += "0"; }

		final String panHex = panValue;
		final String pinHex = pin;
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if ( !isSessionOpen() ) return;
				
				if (delegateEnabled) {
					// The delegate receives the caller's table untouched, not the padded values.
					deviceDelegate.encryptPin(h);
					return;
				}
				
				if ( !DataConverter.isHexString(panHex) ) {
					onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
					return;
				}
				if ( !DataConverter.isHexString(pinHex) ) {
					onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
					return;
				}
				byte[] panBytes = HexUtil.hexStringToBytes(panHex);
				byte[] pinBytes = HexUtil.hexStringToBytes(pinHex);
				
				session.resetState();
				
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				bao.write(panSize);
				bao.write(panBytes, 0, panBytes.length);
				bao.write(pinSize);
				bao.write(pinBytes, 0, pinBytes.length);
				
				if ( !sendPacket(new Command((byte) 64, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	
	// the following methods are for encrypting data
	
	// set up data that will be encrypted
	protected void setEncryptionData(String data) {
		// Requires hex text whose length is a multiple of 16, which is whole 8-byte blocks. It
		// stores the bytes as dataBuffer from block 0 and starts sendData without settings.
		// Example: 32 hex digits give a 16-byte buffer, sent as a single block.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		if (data.length()%16 != 0) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if ( !DataConverter.isHexString(data) ) {
			onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
			return;
		}

		dataBuffer = HexUtil.hexStringToBytes(data);
		blockIndex = 0;
		
		sendData((Hashtable<String, Object>) null);
	}

	/**
	 * Needs a hex data entry but sets no length rule. It stores the bytes as dataBuffer and passes
	 * the whole table to sendData. In delegate mode the other settings are converted and
	 * forwarded; in audio mode they are ignored and the buffer goes out in blocks as command 66.
	 */
	protected void encryptDataWithSettings(final Hashtable<String, Object> h) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if ( !h.containsKey("data") ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		String data;
		try {
			data = (String)h.get("data");
		} catch (Exception ex) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if ( !DataConverter.isHexString(data) ) {
			onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
			return;
		}

		dataBuffer = HexUtil.hexStringToBytes(data);
		blockIndex = 0;
		
		sendData(h);
	}

    // Starts an EMV transaction: validates the caller's parameters, stores the amount and currency,
    // and sends the matching command to the device on a background thread.
    protected void startEmv(Hashtable<String, Object> paramInput) {
        // Unlike the other commands, every parameter is parsed and checked before the readiness
        // checks, so bad input is reported even when no reader is plugged in.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }

        String ter;
        String ctmt;
        String stmt;
        String satmt;
        String fctmt;
        String pctmt;
        String pintmt;
        String orderid;
        String randomnum;
        final Protocol.CheckCardMode checkCardMode;
        final Protocol.EmvOption emvOption;

        // Any value may be absent. Null means the default used below or, for terminalTime, that no
        // time is sent.
        ter = DataConverter.asString(paramInput.get("terminalTime"));
        ctmt = DataConverter.toStringValue(paramInput.get("checkCardTimeout"));
        stmt = DataConverter.toStringValue(paramInput.get("setAmountTimeout"));
        satmt = DataConverter.toStringValue(paramInput.get("selectApplicationTimeout"));
        fctmt = DataConverter.toStringValue(paramInput.get("finalConfirmTimeout"));
        pctmt = DataConverter.toStringValue(paramInput.get("onlineProcessTimeout"));
        pintmt = DataConverter.toStringValue(paramInput.get("pinEntryTimeout"));
        orderid = DataConverter.toStringValue(paramInput.get("orderID"));
        randomnum = DataConverter.toStringValue(paramInput.get("randomNumber"));

        // amountRejected stays true unless the whole block completes. The finally clause therefore
        // wipes the pending transaction on every early return as well as on exceptions.
        boolean amountRejected = true;
        try {
            // If any of the four keys is missing, the block is skipped. An amount stored earlier
            // by setAmount then stays in place for the send below.
            if (paramInput.containsKey("amount") && paramInput.containsKey("cashbackAmount") && paramInput.containsKey("currencyCode") && paramInput.containsKey("transactionType")) {
                amount = DataConverter.toStringOrNumber(paramInput.get("amount"));
                cashbackAmount = DataConverter.toStringOrNumber(paramInput.get("cashbackAmount"));
                currencyCode = DataConverter.toStringValue(paramInput.get("currencyCode"));
                transactionType = DataConverter.castToTransactionType(paramInput.get("transactionType"));
                Object currencyExponentObj = paramInput.get("currencyExponent");
                if (amount==null || amount.equals("")) amount = "0";
                if (cashbackAmount==null || cashbackAmount.equals("")) cashbackAmount = "0";

                amount = amount.replaceAll(",", ".");
                cashbackAmount = cashbackAmount.replaceAll(",", ".");

                while (currencyCode.length() < 4) {
                    currencyCode = "0" + currencyCode;
                }
                try {
                    byte[] data_c = HexUtil.hexStringToBytes(currencyCode);
                    if (data_c.length!=2) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "");
                        return;
                    }
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }

                if (transactionType==null) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }

                //check currency exponent
                int currencyExponent;
                // Audio mode takes the exponent only from the currency table. Delegate mode
                // accepts an explicit currencyExponent of 0..3, as a string or an Integer, and
                // falls back to the table when it is absent.
                if(!delegateEnabled) {
                    if (!DataConverter.tagCategoryMap.containsKey(currencyCode)) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyCode");
                        return;
                    }
                    currencyExponent = DataConverter.tagCategoryMap.get(currencyCode);
                } else {
                    if (currencyExponentObj == null) {
                        if (!DataConverter.tagCategoryMap.containsKey(currencyCode)) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyCode");
                            return;
                        }
                        currencyExponent = DataConverter.tagCategoryMap.get(currencyCode);
                    } else {
                        try {
                            if (currencyExponentObj instanceof String) {
                                currencyExponent = Integer.parseInt((String) currencyExponentObj);
                            } else if (currencyExponentObj instanceof Integer) {
                                currencyExponent = (Integer) currencyExponentObj;
                            } else {
                                onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyExponent");
                                return;
                            }
                            if (currencyExponent < 0 || currencyExponent > 3 ) {
                                onError(Protocol.ErrorCode.INPUT_INVALID, "currencyExponent is out of range");
                                return;
                            }

                        } catch (Exception e) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyExponent");
                            return;
                        }
                    }
                }

                // Same 12-digit rule as applyAmount. For example, exponent 3 allows up to 9 whole
                // digits and 3 decimals.
                String format = "\\d{1,12}";
                if (currencyExponent > 0) {
                    format = "\\d{1," + (12-currencyExponent) + "}(\\.\\d{1,"+currencyExponent+"})?";
                }

                double amt, cashbackAmt;
                if (!Pattern.matches(format, amount)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT,"");
                    return;
                }
                else {
                    amt = Double.parseDouble(amount);
                }

                if (!Pattern.matches(format, cashbackAmount)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
                else {
                    cashbackAmt = Double.parseDouble(cashbackAmount);
                }

                if (transactionType == Protocol.TransactionType.GOODS || transactionType == Protocol.TransactionType.SERVICES || transactionType == Protocol.TransactionType.TRANSFER || transactionType == Protocol.TransactionType.PAYMENT || transactionType == Protocol.TransactionType.REFUND) {
                    if (amt<=0) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "");
                        return;
                    }

                    if (cashbackAmt>0) {
                        onError(Protocol.ErrorCode.CASHBACK_NOT_SUPPORTED, "");
                        return;
                    }
                }
                else if (transactionType == Protocol.TransactionType.CASHBACK && (amt<=0 || cashbackAmt<=0)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }
            }
            amountRejected = false;
        } catch (Exception e) {
            amount = "";
            cashbackAmount = "";
            currencyCode = "";
            transactionType = null;
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        } finally {
            if (amountRejected) {
                amount = "";
                cashbackAmount = "";
                currencyCode = "";
                transactionType = null;
            }
        }

        // emvOption defaults to START, and the strings "" and "START" both map to START. Any other
        // type or string is refused.
        if (paramInput.get("emvOption") == null) {
            emvOption = Protocol.EmvOption.START;
        }
        else if (paramInput.get("emvOption") instanceof Protocol.EmvOption) {
            emvOption = (Protocol.EmvOption)paramInput.get("emvOption");
        }
        else if (paramInput.get("emvOption") instanceof String){
            if (paramInput.get("emvOption").equals("") ||
                paramInput.get("emvOption").equals("START")) {
                emvOption = Protocol.EmvOption.START;
            }
            else if (paramInput.get("emvOption").equals("START_WITH_FORCE_ONLINE")) {
                emvOption = Protocol.EmvOption.START_WITH_FORCE_ONLINE;
            }
            else {
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                return;
            }
        }
        else {
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        }

        // checkCardMode defaults to INSERT here, unlike checkCard. An empty string gives null,
        // which reaches toDeviceEntryMode and is added to the delegate table only if that returns
        // a value.
        if (paramInput.get("checkCardMode") == null) {
            checkCardMode = Protocol.CheckCardMode.INSERT;
        }
        else if (paramInput.get("checkCardMode") instanceof Protocol.CheckCardMode) {
            checkCardMode = (Protocol.CheckCardMode)paramInput.get("checkCardMode");
        }
        else if (paramInput.get("checkCardMode") instanceof String) {
            if (paramInput.get("checkCardMode").equals("SWIPE")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE;
            }
            else if (paramInput.get("checkCardMode").equals("INSERT")) {
                checkCardMode = Protocol.CheckCardMode.INSERT;
            }
            else if (paramInput.get("checkCardMode").equals("TAP")) {
                checkCardMode = Protocol.CheckCardMode.TAP;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_INSERT")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_INSERT;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("INSERT_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.INSERT_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_INSERT_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_INSERT_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("MANUAL_PAN_ENTRY")) {
                checkCardMode = Protocol.CheckCardMode.MANUAL_PAN_ENTRY;
            }
            else if (paramInput.get("checkCardMode").equals("QR_CODE")) {
                checkCardMode = Protocol.CheckCardMode.QR_CODE;
            }
            else if (paramInput.get("checkCardMode").equals("")) {
                checkCardMode = null;
            }
            else {
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                return;
            }
        }
        else {
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        }

        final Object enableDisplayText = paramInput.get("enableDisplayText");

        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            else if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }

        // terminalTime must be exactly 12 characters. Each pair is later parsed as a decimal
        // number into one byte.
        if (ter != null && ter.length()!=12) {
            onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
            return;
        }

        int cTimeout = -1;
        int sTimeout = -1;
        int saTimeout = -1;
        int fcTimeout = -1;
        int pcTimeout = -1;

        // Timeouts are parsed only if at least one was given. Missing ones then take defaults:
        // check card 60, set amount 30, select application 10, final confirm 10, online process
        // 15, PIN entry 60. All must fit 0..65535. With none given, the values stay -1 and the
        // audio frame leaves out the timeout block, because sTimeout_t is negative.
        if (ctmt != null ||
            stmt != null ||
            satmt != null ||
            pctmt != null ||
            fctmt != null ||
            pintmt != null)
        {
            if (ctmt!=null && !ctmt.equalsIgnoreCase("")) {
                try {
                    cTimeout = Integer.parseInt(ctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }
            else {
                cTimeout = 60;
            }

            if (stmt!=null && !stmt.equalsIgnoreCase("")) {
                try {
                    sTimeout = Integer.parseInt(stmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }
            else {
                sTimeout = 30;
            }

            saTimeout = 10;
            if (satmt!=null && !satmt.equalsIgnoreCase("")) {
                try {
                    saTimeout = Integer.parseInt(satmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            fcTimeout = 10;
            if (fctmt!=null && !fctmt.equalsIgnoreCase("")) {
                try {
                    fcTimeout = Integer.parseInt(fctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            pcTimeout = 15;
            if (pctmt!=null && !pctmt.equalsIgnoreCase("")) {
                try {
                    pcTimeout = Integer.parseInt(pctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            int pintel = 60;
            if (pintmt!=null && !pintmt.equalsIgnoreCase("")) {
                try {
                    pintel = Integer.parseInt(pintmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            if (cTimeout<0 || cTimeout>65535 || sTimeout<0 || sTimeout>65535 ||
                saTimeout<0 || saTimeout>65535 || fcTimeout<0 || fcTimeout>65535 ||
                pcTimeout<0 || pcTimeout>65535 || pintel<0 || pintel>65535) {
                onError(Protocol.ErrorCode.INPUT_OUT_OF_RANGE, "");
                return;
            }
        }

        final byte[] data;
        if (ter!=null) {
            try {
                data = new byte[ter.length() / 2];
                // Each pair is stored as its decimal value. "010203040506" gives the bytes 1 to 6,
                // and a pair "59" gives 59, which is 0x3B.
                for (int i = 0; i < ter.length() - 1; i += 2) {
                    data[i / 2] = (byte) (Integer.parseInt(ter.substring(i, i + 2)) & 0xFF);
                }
            } catch (Exception e) {
                onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                return;
            }
        }
        else {
            data = null;
        }
        final int cTimeout_t = cTimeout;
        final int sTimeout_t = sTimeout;
        final int saTimeout_t = saTimeout;
        final int fcTimeout_t = fcTimeout;
        final int pcTimeout_t = pcTimeout;

        final String finalOrderid = orderid;
        final String finalRandomnum = randomnum;
        final String finalCtmt = ctmt;
        final String finalStmt = stmt;
        final String finalSatmt = satmt;
        final String finalFctmt = fctmt;
        final String finalPctmt = pctmt;
        final String finalPintmt = pintmt;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(!isSessionOpen()) return;

                // Delegate path: only non-null values go into a fresh table. The pending
                // transaction moves into it and is cleared, and a fixed list of pass-through keys
                // is copied from the caller's table when present.
                if(delegateEnabled) {
                    Hashtable<String, Object> hash = new Hashtable<String, Object>();

                    DeviceStartMode stMode = DataConverter.toDeviceStartMode(emvOption);
                    if (stMode != null) {
                        hash.put("emvOption", stMode);
                    }

                    DeviceCheckCardMode cMode = DataConverter.toDeviceEntryMode(checkCardMode);
                    if (cMode != null) {
                        hash.put("checkCardMode", cMode);
                    }

                    if (ter != null) {
                        hash.put("terminalTime", ter);
                    }

                    if (finalCtmt != null) {
                        hash.put("checkCardTimeout", finalCtmt);
                    }

                    if (finalStmt != null) {
                        hash.put("setAmountTimeout", finalStmt);
                    }

                    if (finalSatmt != null) {
                        hash.put("selectApplicationTimeout", finalSatmt);
                    }

                    if (finalFctmt != null) {
                        hash.put("finalConfirmTimeout", finalFctmt);
                    }

                    if (finalPctmt != null) {
                        hash.put("onlineProcessTimeout", finalPctmt);
                    }

                    if (finalPintmt != null) {
                        hash.put("pinEntryTimeout", finalPintmt);
                    }

                    if (finalOrderid != null) {
                        hash.put("orderID", finalOrderid);
                    }

                    if (finalRandomnum != null) {
                        hash.put("randomNumber", finalRandomnum);
                    }

                    if (enableDisplayText != null) {
                        hash.put("enableDisplayText", enableDisplayText);
                    }

                    // An unconvertible transaction type stops the call with INPUT_INVALID, and the
                    // pending values stay stored.
                    if (transactionType != null) {
                        DeviceTransactionType tType = DataConverter.toDeviceTransactionType(transactionType);
                        if (tType != null) {
                            hash.put("transactionType", tType);
                            hash.put("currencyCode", currencyCode);
                            hash.put("amount", amount);
                            hash.put("cashbackAmount", cashbackAmount);
                            amount = "0";
                            cashbackAmount = "0";
                            transactionType = null;
                            currencyCode = "";
                        }
                        else {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                    }

                    if (paramInput.containsKey("encOnlineMessageTags")) {
                        hash.put("encOnlineMessageTags", paramInput.get("encOnlineMessageTags"));
                    }
                    if (paramInput.containsKey("encBatchDataTags")) {
                        hash.put("encBatchDataTags", paramInput.get("encBatchDataTags"));
                    }
                    if (paramInput.containsKey("encReversalDataTags")) {
                        hash.put("encReversalDataTags", paramInput.get("encReversalDataTags"));
                    }
                    if (paramInput.containsKey("encPinKey")) {
                        hash.put("encPinKey", paramInput.get("encPinKey"));
                    }
                    if (paramInput.containsKey("encDataKey")) {
                        hash.put("encDataKey", paramInput.get("encDataKey"));
                    }
                    if (paramInput.containsKey("encMacKey")) {
                        hash.put("encMacKey", paramInput.get("encMacKey"));
                    }

                    if (paramInput.containsKey("data")) {
                        hash.put("data", paramInput.get("data"));
                    }

                    if (paramInput.containsKey("agnosInitTransactionParameter")) {
                        hash.put("agnosInitTransactionParameter", paramInput.get("agnosInitTransactionParameter"));
                    }

                    if (paramInput.containsKey("disableQuickChip")) {
                        hash.put("disableQuickChip", paramInput.get("disableQuickChip"));
                    }

                    if (paramInput.containsKey("currencyExponent")) {
                        hash.put("currencyExponent", paramInput.get("currencyExponent"));
                    }

                    if (paramInput.containsKey("qrCodeData")) {
                        hash.put("qrCodeData", paramInput.get("qrCodeData"));
                    }

                    deviceDelegate.startEmv(hash);
                }
                else {
                    // Audio path. The frame starts with CommandController.emvCommandCode and an
                    // option byte, 0 for START and 1 otherwise. The rest depends on where
                    // currentState falls against three fixed thresholds, compared as unsigned
                    // bytes.
                    session.resetState();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    baos.write(CommandController.emvCommandCode);
                    if (emvOption == Protocol.EmvOption.START) {
                        baos.write(0);
                    } else if (emvOption == Protocol.EmvOption.START_WITH_FORCE_ONLINE) {
                        baos.write(1);
                    } else {
                        baos.write(1);
                    }

                    boolean ret;
                    // Lowest range: only the two header bytes are sent, as command -122 (0x86),
                    // and the time bytes are kept in pendingData.
                    if (compareBytes(currentState, HexUtil.hexStringToBytes("070963")) < 0) {
                        pendingData = data;

                        ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070963")) >= 0 && compareBytes(currentState, HexUtil.hexStringToBytes("070B61")) < 0) {
                        // Middle range: with no time, command -122 carries the header only. With a
                        // time, command -121 (0x87) adds the time bytes, then 1 followed by the
                        // transaction data, or a single 0 when no transaction is pending.
                        if (data == null) {
                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                // The pending transaction is used up here, so a second startEmv
                                // with no new amounts sends the 0 flag instead.
                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070B61")) >= 0 && compareBytes(currentState, HexUtil.hexStringToBytes("070B63")) < 0) {
                        // Third range: the same layout as the middle range, plus five two-byte
                        // big-endian timeouts when any timeout was given. Their order is set
                        // amount, check card, select application, final confirm, online process.
                        // Example: 60 is written as 00 3C.
                        if (data == null) {
                            pendingData = data;

                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070B63")) < 0) {
                        onError(Protocol.ErrorCode.UNKNOWN, "");
                        return;
                    } else {
                        // Top range. With no time, command -122 carries the timeouts, then a
                        // length-prefixed order id and random number, each a single 0 when absent.
                        // With a time, command -121 carries the time, the transaction flag and
                        // data, one extra 0 byte, the timeouts and the same two fields.
                        if (data == null) {
                            pendingData = data;

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            if (finalOrderid != null) {
                                // The order id and random number are hex-checked only here on the
                                // worker thread, so a bad value ends the call after the probe.
                                if (!DataConverter.isHexString(finalOrderid)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] orderidData = HexUtil.hexStringToBytes(finalOrderid);
                                baos.write(orderidData.length);
                                baos.write(orderidData, 0, orderidData.length);
                            } else {
                                baos.write(0x00);
                            }

                            if (finalRandomnum != null) {
                                if (!DataConverter.isHexString(finalRandomnum)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] randomnumData = HexUtil.hexStringToBytes(finalRandomnum);
                                baos.write(randomnumData.length);
                                baos.write(randomnumData, 0, randomnumData.length);
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            baos.write(0x00);

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            if (finalOrderid != null) {
                                if (!DataConverter.isHexString(finalOrderid)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] orderidData = HexUtil.hexStringToBytes(finalOrderid);
                                baos.write(orderidData.length);
                                baos.write(orderidData, 0, orderidData.length);
                            } else {
                                baos.write(0x00);
                            }

                            if (finalRandomnum != null) {
                                if (!DataConverter.isHexString(finalRandomnum)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] randomnumData = HexUtil.hexStringToBytes(finalRandomnum);
                                baos.write(randomnumData.length);
                                baos.write(randomnumData, 0, randomnumData.length);
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    }
                    // A single busy check covers every branch that reached a send.
                    if (!ret) {
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    }
                }
            }
        }).start();

    }

	protected void selectApplication(final int index) {
		// Checks the index against the count from onRequestSelectApplication. An out-of-range
		// index is reported and the selection is cancelled on the reader. Audio mode sends command
		// 6 with a 1-based index, so index 0 is sent as 1; cancelSelectApplication sends 0 on the
		// same command.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		// lastStatus starts at -1, so every index is out of range until a list arrives.
		if (index < 0 || index >= lastStatus) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "");
			cancelSelectApplication();
		}
		else {
			Thread t = new Thread(new Runnable() {
				
				public void run() {
					if (isSessionOpen() == false)
						return;
					
					if (delegateEnabled) {
						deviceDelegate.selectApplication(index);
					}
					else {
						byte[] data = new byte[1];
						data[0] = (byte)(index + 1);
						if (sendPacket(new Command((byte)0x06, data)) == false)
							onError(ErrorCode.DEVICE_BUSY, "");
					}
				}
			});
			t.start();
		}
	}

	protected void cancelSelectApplication() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelSelectApplication();
				}
				else {
					if (sendPacket(new Command((byte)0x06, new byte[] { 0x00 })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendPinEntryResult(final String pin) {
		// Only 4..12 decimal digits are accepted; anything else is reported and PIN entry is
		// cancelled. Audio mode sends each digit as its own byte in command 10 (0x0A), so "1234"
		// becomes 01 02 03 04. bypassPinEntry and cancelPinEntry use the same command with the
		// single bytes 0xFF and 0xFE.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		// The check runs on the caller's thread, so cancelPinEntry below repeats the readiness
		// checks and starts its own thread.
		if (!Pattern.matches("\\d{4,12}", pin)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			cancelPinEntry();
		}
		else {
			Thread t = new Thread(new Runnable() {
				
				public void run() {
					if (isSessionOpen() == false)
						return;
					
					if (delegateEnabled) {
						deviceDelegate.sendPinEntryResult(pin);
					}
					else {
						ByteArrayOutputStream ouputStream = new ByteArrayOutputStream();
						for (int i = 0; i < pin.length(); i++) {
							ouputStream.write(Integer.parseInt(pin.substring(i, i + 1)));
						}
						
						if (sendPacket(new Command((byte)0x0A, ouputStream.toByteArray())) == false)
							onError(ErrorCode.DEVICE_BUSY, "");
					}
				}
			});
			t.start();
		}
	}

	protected void bypassPinEntry() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.bypassPinEntry();
				}
				else {
					if (sendPacket(new Command((byte)0x0A, new byte[] { (byte)0xFF })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void cancelPinEntry() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelPinEntry();
				}
				else {
					if (sendPacket(new Command((byte)0x0A, new byte[] { (byte)0xFE })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void setCardReaderEnabled(final boolean enabled) {
		// Audio-only: sends command 12 with 0 to enable and 1 to disable. The delegate path
		// reports CMD_NOT_AVAILABLE after the session probe.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled)
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				else {
					int onOff = (enabled) ? 0 : 1;
					if (sendPacket(new Command((byte)0x0C, new byte[]{ (byte)onOff })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendOnlineProcessResult(final String tlv) {
		// Audio mode sends the TLV bytes as command 18 (0x12) after a hex check. A null TLV sends
		// the same command with a null payload.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendOnlineProcessResult(tlv);
				}
				else {
					boolean result = true;
					if (tlv != null) {
						if (!DataConverter.isHexString(tlv)) {
							onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
							return;
						}

						result = sendPacket(new Command((byte)0x12, HexUtil.hexStringToBytes(tlv)));
					}
					else
						result = sendPacket(new Command((byte)0x12, null));
					
					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	/**
	 * Audio-only: command 28 (0x1C) with 0 for APPROVED and 1 for DECLINED. Any other result,
	 * including null, also sends 0.
	 */
	@Deprecated
	protected void sendTransactionResult(final Protocol.TransactionResult onlineProcessResult) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled)
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				else {
					int onlineResult = 0;
					if (onlineProcessResult == Protocol.TransactionResult.APPROVED)
						onlineResult = 0;
					else if (onlineProcessResult == Protocol.TransactionResult.DECLINED)
						onlineResult = 1;

					if (sendPacket(new Command((byte)0x1C, new byte[]{ (byte)onlineResult })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendTerminalTime(final String terminalTime) {
		// Requires exactly 12 characters, which are parsed into six bytes before the thread
		// starts, so a bad value is reported on the caller's thread. Audio mode sends them as
		// command 0x80, and the delegate gets the original string.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (terminalTime.length() != 12) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return;
		}

		final byte[] timeBytes;
		try {
			// each pair of decimal digits becomes one byte
			timeBytes = new byte[terminalTime.length() / 2];       
			for (int i = 0; i < terminalTime.length() - 1; i += 2) {
				// A pair that is not a number throws and is reported as INPUT_INVALID_FORMAT.
				// Integer.parseInt accepts a leading minus, so a pair such as "-1" parses and is
				// masked to 0xFF.
				timeBytes[i/2] = (byte) (0xff & Integer.parseInt(terminalTime.substring(i, i + 2)));
			}     
		}
		catch (Exception e) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return;
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendTerminalTime(terminalTime);
				}
				else {
					if (sendPacket(new Command((byte)0x80, timeBytes)) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendFinalConfirmResult(final boolean isConfirmed) {
		// Audio mode sends command 36 (0x24) with 0 to confirm and 1 to decline.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendFinalConfirmResult(isConfirmed);
				}
				else {
					boolean result = true;
					if (isConfirmed)
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x00 })); // send confirm
					else
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x01 }));

					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendFinalConfirmResult(final boolean isConfirmed, final String language) {
		// Audio mode ignores the language and sends the same frame as the single-argument form;
		// only the delegate receives the language.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendFinalConfirmResult(isConfirmed, language);
				}
				else {
					boolean result = true;
					if (isConfirmed)
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x00 })); // send confirm
					else
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x01 }));

					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void prepareForCard() {
		// Same checks as getDeviceInfo. Audio mode sends command 38 (0x26) with only the prefix
		// byte.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.prepareForCard();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x26, new byte[] { CommandController.commandPrefix })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void powerOffIcc() {
		// Same checks as getDeviceInfo. Audio mode sends command 40 (0x28) with only the prefix
		// byte.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.powerOffIcc();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x28, new byte[] { CommandController.commandPrefix })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendApdu(final String apdu, final int apduLength) {
		// apduLength must be 1..65535 because it is written as two big-endian bytes ahead of the
		// APDU in command 120 (0x78); a length of 5, for example, gives 00 05. This method clears
		// extendedApdu, whereas sendApduRaw sets it and writes 00 00 as the length.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (apduLength <= 0 || apduLength >= 65536) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "");
			return;
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					Hashtable<String, Object> dataHashtable = new Hashtable<String, Object>();
					dataHashtable.put("apdu", apdu);
					dataHashtable.put("apduLength", apduLength);
					deviceDelegate.sendApdu(dataHashtable);
				}
				else {
					extendedApdu = false;
					session.resetState();
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					outputStream.write((byte)((apduLength >> 8) & 0xff));
					outputStream.write((byte)(apduLength & 0xff));

					if (!DataConverter.isHexString(apdu)) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}

					byte[] dataByteArray = HexUtil.hexStringToBytes(apdu);
					outputStream.write(dataByteArray, 0, dataByteArray.length);

					if (sendPacket(new Command((byte)0x78, outputStream.toByteArray())) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendApduRaw(final String apdu) {
		// Audio-only form of sendApdu. The length field is always 00 00 and extendedApdu is set
		// before sending. The delegate path reports CMD_NOT_AVAILABLE.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				}
				else {
					extendedApdu = true;
					session.resetState();
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					outputStream.write((byte)0);
					outputStream.write((byte)0);

					if (!DataConverter.isHexString(apdu)) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}

					byte[] dataByteArray = HexUtil.hexStringToBytes(apdu);
					outputStream.write(dataByteArray, 0, dataByteArray.length);

					if (sendPacket(new Command((byte)0x78, outputStream.toByteArray())) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void setAidConfigs(final Hashtable<Integer, String[]> aidList) {
		// Checks the caller's table and turns it into batch state. Keys are sorted; aidEntries
		// holds the type, 14-character and data fields joined in key order, and apduIndexes holds
		// the keys in the same order. Example: keys {2, 1} are processed as 1 then 2, so
		// aidEntries[0] comes from key 1.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		aidConfigs = aidList;

		if (aidConfigs == null || aidConfigs.size() == 0) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		// arrange the list
		ArrayList<String> tempAidList = new ArrayList<String>();
		Object[] aidKeySet = aidConfigs.keySet().toArray();
		Arrays.sort(aidKeySet);
		for (int i = 0; i < aidKeySet.length; i++) {
			String[] value = aidConfigs.get(aidKeySet[i]);
			// validate the str array first
			if (value == null || value.length < 3) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (!value[0].equalsIgnoreCase("15") && value.length != 3) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			
			// check nulls
			for (int j = 0; j < value.length; j++) {
				// Every field must be non-empty, including the extra APDU strings of a "15" entry.
				if (value[j] == null || value[j].length() == 0) {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}

			// The type field must be exactly 2 characters and the second field exactly 14. The
			// data field only needs whole bytes.
			if (value[0].length() != 2) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (value[1].length() != 14) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (value[2].length() % 2 != 0) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			
			// Each "15" entry replaces apduHexList, so only the last such entry in key order keeps
			// its APDUs.
			if (value[0].equalsIgnoreCase("15")) {
				// store in global variable
				apduHexList = new String[value.length - 3];
				for (int j = 0; j < apduHexList.length; j++) {
					if (value[3 + j].length() % 2 != 0) {
						onError(ErrorCode.INPUT_INVALID, "");
						return;
					}

					apduHexList[j] = value[3 + j];
				}
			}
			
			tempAidList.add(value[0] + value[1] + value[2]); // concatenate
		}

		// Resets the batch position and the APDU cursor, so a new table always starts from its
		// first entry.
		batchIndex = 0;
		apduPosition = 0;
		apduIndexes = new int[tempAidList.size()];
		for (int i = 0; i < aidKeySet.length; i++) {
			apduIndexes[i] = (Integer) aidKeySet[i];
		}
		aidEntries = new String[tempAidList.size()];
		for (int i=0; i<tempAidList.size(); i++) {
			aidEntries[i] = tempAidList.get(i);
		}

		batchResponses = new Hashtable<Integer, String>();

		// Starts the batch at entry 0. handleBatchResponse sends the remaining entries, one per
		// reply.
		sendHexData();
	}

	protected void getEmvCardData() {
		// Clears commandStarted so the reply reaches onReturnEmvCardDataResult as raw TLV.
		// getEmvCardNumber sends the same command 44 (0x2C) with the flag set.
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.busy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				commandStarted = false;
				if (delegateEnabled) {
					deviceDelegate.getEmvCardData();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x2C, new byte[] { CommandController.commandPrefix })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	/**
	 * <h1>sendData</h1>
	 * <p>Sends a command to the reader.</p>
	 *
	 * @param data
	 * 				command to the reader
	 */
	protected void sendData(final String data) {
	    // In audio mode this skips the connection-mode check, the microphone check and the session
	    // probe, and hands the text to CommandController on a new thread.
	    if (delegateEnabled) {
	        deviceDelegate.sendData(data);
	        return;
	    }
	    else {
	        ensureReceiverActive();
	    }

		if (!CommandController.busy) {
			new Thread(new Runnable() {
				public void run() {
					CommandController.sendCommandData(data);
				}
			}).start();
		}
		else {
			onError(Protocol.ErrorCode.DEVICE_BUSY, "");
		}
	}

	/**
	 * <h1>abortTransaction</h1>
	 * <p>Terminates the current transaction with the reader.</p>
	 */
	protected void abortTransaction() {
	    // Forwards the abort to the delegate if one is active. It then clears CommandController's
	    // pending data and reapplies settings with true, which restarts the recorder or track only
	    // if their setting ids change.
	    if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
	        onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }

	    if (delegateEnabled) {
            deviceDelegate.abortTransaction();
        }
        else {
            ensureReceiverActive();
        }

		CommandController.pendingData = "";

		updateSettings(true);
	}

	public void initSession(String initMessage) {
		// Delegate-only. Audio mode still runs the checks and the session probe before reporting
		// CMD_NOT_AVAILABLE.
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}

			if (CommandController.busy) {
				onError(Protocol.ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		final String config = initMessage;
		new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen()) {
					if (delegateEnabled) {
						deviceDelegate.initSession(config);
					}
					else {
						onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
					}
				}
			}
		}).start();
	}

	public boolean isSessionInitialized() {
		// Always false in audio mode, where no session of this kind exists.
		if (delegateEnabled) {
			return deviceDelegate.isSessionInitialized();
		}

		return false;
	}

	public void resetSession() {
		if (delegateEnabled) {
			deviceDelegate.resetSession();
		}
	}

	/**
	 * <h1>getApiVersion</h1>
	 * <p>Returns the BBDevice API version.</p>
	 *
	 * @return
	 * 				Returns the BBDevice API version.
	 */
	protected static String getApiVersion() {

		// Joins this layer's fixed version text with the delegate's version.
		return "2.13.1-beta3 Build : 1140 (BBDevice " + DeviceDelegate.getApiVersion() + ")";
	}

	protected Protocol.ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    protected void setConnectionMode(Protocol.ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    protected void resetConnectionMode() {
        this.connectionMode = Protocol.ConnectionMode.NONE;
    }

    protected void stopAudio() {
        // Valid only in AUDIO mode. Unless initDevice is switching over, it notifies the OTA
        // controller during OTA. It stops either the delegate's audio or the local player and
        // recorder, and stops CommandController's capture unless auto-config is pending. The mode
        // returns to NONE, except on the local path while audioKeepAlive is set.
        if (this.getConnectionMode() == Protocol.ConnectionMode.AUDIO) {
            if (!audioKeepAlive && Protocol.otaInProgress) {
                try {
                    BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
                } catch (Throwable t) {}
            }
            if (delegateEnabled) {
                deviceDelegate.stopAudio();
                resetConnectionMode();
            }
            else {
                ensureReceiverActive();

                audioPlayer.stop();
                audioRecorder.stop();
                if (CommandController.busy && !autoConfigPending) {
                    CommandController.stopAudioCapture();
                }
                if (!audioKeepAlive) {
                    resetConnectionMode();
                }
            }
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    protected void startAudio() {
        // Valid only from NONE. AUDIO is set first, then the delegate is started, or the player is
        // resumed and the recorder started. If the recorder throws, the player is stopped and the
        // mode goes back to NONE before FAIL_TO_START_AUDIO is reported.
        if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
            this.setConnectionMode(Protocol.ConnectionMode.AUDIO);
            if (delegateEnabled) {
                deviceDelegate.startAudio();
            }
            else {
                ensureReceiverActive();

                audioPlayer.resume();

                try {
                    audioRecorder.start();
                }
                catch (Exception e) {
                    audioPlayer.stop();
                    resetConnectionMode();
                    onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO, "");
                }
            }
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    protected void playAudioData(byte[] audioData) {
        // Starts the local audio link like startAudio, but with no delegate branch. It then feeds
        // audioData through setResponseData as if it were a reader reply, which also reapplies
        // settings and wakes a waiter on lock.
        if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
            this.setConnectionMode(Protocol.ConnectionMode.AUDIO);
            ensureReceiverActive();

            audioPlayer.resume();

            try {
                audioRecorder.start();
            }
            catch (Exception e) {
                audioPlayer.stop();
                resetConnectionMode();
                onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO, "");
            }

            setResponseData(audioData);
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    /**
     * <h1>deleteDeviceController</h1>
     * <p>Deletes the delegate controller, stopping its audio or USB link first.</p>
     */
    protected void deleteDeviceController() {
        logDebug("[deleteBBDeviceController]");
        if (deviceDelegate != null) {
            logDebug("[deleteBBDeviceController] Checkpoint 1");
            // Stops whichever link the delegate reports before deleting it. delegateEnabled is
            // cleared only when a delegate existed.
            if (deviceDelegate.getConnectionType() == DeviceDelegate.ConnectionType.AUDIO) {
                logDebug("[deleteBBDeviceController] Checkpoint 2");
                deviceDelegate.stopAudio();
                logDebug("[deleteBBDeviceController] Checkpoint 3");
            }
            else if (deviceDelegate.getConnectionType() == DeviceDelegate.ConnectionType.USB) {
                logDebug("[deleteBBDeviceController] Checkpoint 4");
                deviceDelegate.stopUsb();
                logDebug("[deleteBBDeviceController] Checkpoint 5");
            }
            logDebug("[deleteBBDeviceController] deleteBBDeviceController");
            deviceDelegate.deleteController();
            deviceDelegate = null;
            delegateEnabled = false;
        }
        logDebug("[deleteBBDeviceController] End");
    }

    protected void markAudioInterrupted() {
        // Sets audioInterrupted and clears the player's volume boost. The headset receiver calls
        // this when the microphone disappears.
        if (!delegateEnabled) {
            ensureReceiverActive();
        }
        audioInterrupted = true;
        audioPlayer.clearVolumeBoost();
    }

	/**
	 * <h1>setHeadsetPlugged</h1>
	 * <p>Sets the flag that turns on the plug and unplug callbacks. Turning it on while a headset with a microphone is present adjusts the volume.</p>
	 *
	 * @param plugged
	 * 				new value of the flag
	 */
	protected void setHeadsetPlugged(boolean plugged) {
	    ensureReceiverActive();

		// adjustVolume runs only on a false-to-true change, and only if the receiver has already
		// seen a headset with a microphone.
		if (!headsetPlugged && plugged && cardReaderState.headsetPresent && cardReaderState.micConnected) {
			adjustVolume();
		}
		headsetPlugged = plugged;
	}

	/**
     * <h1>isHeadsetPlugged</h1>
     * <p>Returns the flag set by setHeadsetPlugged.</p>
     *
     * @return
     * 				the current value of the flag
     */
	protected boolean isHeadsetPlugged() {
	    // The guard throws once release has run, even though the flag itself could still be read.
	    ensureReceiverActive();

	    return headsetPlugged;
	}
	/**
	 * <h1>release</h1>
	 * <p>Deletes the delegate controller if one is enabled, stops audio and unregisters the headset receiver.</p>
	 */
	protected void release() {
	    // Deletes an active delegate, then stops the local player and recorder in either mode.
	    if (delegateEnabled) {
	        try {
                deviceDelegate.deleteController();
                deviceDelegate = null;
            }
            catch (Exception e) {
                throw new IllegalStateException("EmvSwipeController has been deleted already");
            }
            delegateEnabled = false;
	    }
	    else {
    	    ensureReceiverActive();
	    }

		// Audio is stopped before the receiver is unregistered. Unregistering restores
		// originalVolume and makes later calls through ensureReceiverActive throw.
		audioPlayer.stop();
		audioRecorder.stop();
		unregisterHeadsetPlugReceiver();
		if (CommandController.busy && !autoConfigPending) {
			CommandController.stopAudioCapture();
		}
	}

	/**
	 * Delegates to TlvParser.parse. onReturnEmvCardDataResult reads the maskedPAN entry from its
	 * result.
	 */
	protected static Hashtable<String, String> decodeTlv(String tlvData) {
		return TlvParser.parse(tlvData);
	}

    /**
     * Tracks headset broadcasts. micConnected is true only when the intent reports a plugged
     * headset with a microphone. Plugging in reapplies settings, may notify the listener and
     * raises the volume. Unplugging tears down any delegate, drops the session state, lowers the
     * volume and stops a busy capture.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {

        private boolean micConnected = false;
        private boolean headsetPresent = false;
        /**
         * Because this field has the class's name, calls such as
         * DeviceController.getConnectionMode() below resolve to this field's instance;
         * DeviceController.this still names the outer instance.
         */
        private DeviceController DeviceController;

        private HeadsetPlugReceiver(DeviceController bbDeviceController) {
            DeviceController = bbDeviceController;
        }

        public void onReceive(Context context, Intent intent) {
            // Ignored while a connection mode other than AUDIO or NONE is active, so only the
            // audio path reacts to headset events.
            if (DeviceController.getConnectionMode() != Protocol.ConnectionMode.AUDIO &&
                    DeviceController.getConnectionMode() != Protocol.ConnectionMode.NONE) {
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                    // Set on every headset broadcast, unplug included, so after the first
                    // broadcast it stays true.
                    headsetPresent = true;
                    int state = intent.getExtras().getInt("state");
                    int microphone = intent.getExtras().getInt("microphone");
                    // Example: state 1 with microphone 0, a headset without a microphone, counts
                    // as not connected and follows the unplug path.
                    micConnected = (state != 0 && microphone != 0);

                    final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (micConnected) {
                        updateSettings(false);
                        if (headsetPlugged) {
                            DeviceController.onDevicePlugged();
                        }
                        // For a few listed models, a recorder that is already running is restarted
                        // after 200 ms. This sleep runs inside onReceive and blocks the receiver's
                        // thread for that time.
                        if ((Build.MODEL.equalsIgnoreCase("DROID Pro")
                                || Build.MODEL.equalsIgnoreCase("DROID2")
                                || Build.MODEL.equalsIgnoreCase("DROIDX")
                                || Build.MODEL.equalsIgnoreCase("MB612")
                                || Build.MODEL.equalsIgnoreCase("ME525+")
                                )
                                && audioRecorder.isRunning()) {
                            audioRecorder.stop();
                            try {
                                Thread.sleep(200);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                audioRecorder.start();
                            } catch (Exception e) {
                            }
                        }
                        adjustVolume();
                    }
                    else {
                        if (headsetPlugged) {
                            DeviceController.onDeviceUnplugged();
                        }

    				    // A delegate is dropped on unplug. If it was using audio, the mode is
    				    // reset to NONE and the controller's own audio path is started.
    				    if (delegateEnabled) {
                            DeviceDelegate.ConnectionType previousSource = deviceDelegate.getConnectionType();
                            delegateEnabled = false;
                            deviceDelegate.stopAudio();
                            deviceDelegate.deleteController();
                            deviceDelegate = null;

                            if (previousSource == DeviceDelegate.ConnectionType.AUDIO) {
                                DeviceController.this.resetConnectionMode();
                                DeviceController.this.startAudio();
                            }
                        }

    				    // Clearing currentState forces the next command to run the session probe
    				    // again.
    				    currentState = null;
                        DeviceController.this.markAudioInterrupted();

                        // With forceVolumeReset the music stream is muted 300 ms later on a
                        // separate thread. Otherwise it is set at once: to 0, or to the maximum
                        // for one listed model.
                        if (CommandController.forceVolumeReset) {
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                                    DeviceController.this.logDebug("[onReceive] setStreamVolume : 0 (1)");
                                    Logger.logAudioEvent("[BBDeviceController] [Audio] setStreamVolume: 0 (1)");
                                }
                            }).start();
                        }
                        else {
                            if (Build.MODEL.equalsIgnoreCase("vivo S11t")) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                                DeviceController.this.logDebug("[onReceive] setStreamVolume (Max vol) : " + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + " (2)");
                            }
                            else {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                                DeviceController.this.logDebug("[onReceive] setStreamVolume : 0 (3)");
                                Logger.logAudioEvent("[BBDeviceController] [Audio] setStreamVolume: 0 (3)");
                            }
                        }
                        if (CommandController.busy) {
                            CommandController.stopAudioCapture();
                        }
                    }
            }
        }

        private boolean isMicConnected() {
            return micConnected;
        }
    }

	protected void logMessage(String msg) {
		return;
	}

	private void logDebug(String debugMsg) {
	}

    protected void getEmvCardNumber() {
        // Sends the same command 44 as getEmvCardData but sets commandStarted, so
        // onReturnEmvCardDataResult extracts and trims the masked PAN instead of passing the TLV
        // through.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                commandStarted = true;
                if(delegateEnabled) {
                    deviceDelegate.getEmvCardNumber();
                    return;
                }
                session.resetState();
                if(sendPacket(new Command((byte) 0x2C, new byte[]{CommandController.commandPrefix})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void startNfcDetection(final Hashtable<String, Object> bbb049){
        // Delegate-only. A vasTerminalMode value is converted inside the caller's own table before
        // forwarding. Audio mode reports CMD_NOT_AVAILABLE after the session probe.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    if(bbb049.containsKey("vasTerminalMode")) {
                        Protocol.VasTerminalMode mode;
                        try {
                            mode = (Protocol.VasTerminalMode) bbb049.get("vasTerminalMode");
                        } catch(Exception e) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                        com.bbpos.bbdevice.DeviceTypes.DeviceVasTerminalMode terminalMode = DataConverter.convertVasTerminalMode(mode);
                        if(terminalMode == null){
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                        bbb049.put("vasTerminalMode", terminalMode);
                    }
                    deviceDelegate.startNfcDetection(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void stopNfcDetection(final Hashtable<String, Object> bbb049) {
        // Delegate-only. The caller's table is forwarded unchanged.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.stopNfcDetection(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void nfcDataExchange(final Hashtable<String, Object> bbb049) {
        // Works on a shallow clone, so converting readNdefRecord leaves the caller's table
        // unchanged, unlike startNfcDetection. Audio mode reports CMD_NOT_AVAILABLE.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    Hashtable<String, Object> params = (Hashtable<String, Object>)bbb049.clone();
                    if(bbb049.containsKey("readNdefRecord")) {
                        params.put("readNdefRecord", DataConverter.convertNdefRecord((Protocol.NdefRecord)bbb049.get("readNdefRecord")));
                    }
                    deviceDelegate.nfcDataExchange(params);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void getDeviceInfo2() {
        // Same checks as getDeviceInfo. Audio mode sends command 42 (0x2A) with only the prefix
        // byte.
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (delegateEnabled == false) {
            ensureReceiverActive();
            if (cardReaderState.isMicConnected() == false) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isSessionOpen() == false) {
                    return;
                }
                if (delegateEnabled) {
                    deviceDelegate.getDeviceInfo2();
                    return;
                }
                session.resetState();
                if (sendPacket(new Command((byte) 0x2A, new byte[]{CommandController.commandPrefix})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void updateTerminalSetting(final String bg){
        // Checks a single TLV on the caller's thread before sending: at most 480 hex characters
        // (240 bytes), whole bytes, hex only, exactly one tag. Listed tags are allowed, some with
        // fixed value lengths. Any other tag must lie in DF8400..DF847F, or the listener gets
        // TAG_NOT_ALLOWED_TO_ACCESS. Audio mode sends the bytes after the prefix as command 70
        // (0x46).
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        if(bg.length() > 480){
            onError(Protocol.ErrorCode.INPUT_OUT_OF_RANGE, "");
            return;
        }
        if(bg.length() % 2 != 0) { // not multiple of 2
            onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
            return;
        }
        if(DataConverter.isHexString(bg) == false) {
            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
            return;
        }
        Hashtable<String, String> tlvData = TlvParser.parse(bg);
        if(tlvData.size() > 1){
            onError(Protocol.ErrorCode.INPUT_INVALID, "Multiple TLV");
            return;
        }
        // Input that parses to no tags is answered through the result callback with TLV_INCORRECT,
        // not through onError.
        if(tlvData.size() == 0){
            onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TLV_INCORRECT);
            return;
        }
        Object[] keys = (Object[])tlvData.keySet().toArray();
        Arrays.sort(keys);
        // The size check above leaves at most one key, so this loop runs once.
        for(Object keyObject : keys){
            String key = (String) keyObject;
            int tagInt;
            try {
                tagInt = Integer.parseInt(key, 16);
            }catch(Exception e){
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                tagInt = 0;
            }

            if(key.equalsIgnoreCase("9F01") ||
                    key.equalsIgnoreCase("9F1A") ||
                    key.equalsIgnoreCase("5F2A") ||
                    key.equalsIgnoreCase("5F36") ||
                    key.equalsIgnoreCase("9F4E") ||
                    key.equalsIgnoreCase("9F16") ||
                    key.equalsIgnoreCase("9F1C") ||
                    key.equalsIgnoreCase("DF8238") ||
                    key.equalsIgnoreCase("DF8272") ||
                    key.equalsIgnoreCase("DF8273") ||
                    key.equalsIgnoreCase("DF8274") ||
                    key.equalsIgnoreCase("DF8275") ||
                    key.equalsIgnoreCase("DF8276") ||
                    key.equalsIgnoreCase("DF8277") ||
                    key.equalsIgnoreCase("DF8367") ||
                    key.equalsIgnoreCase("DF8370") ||
                    key.equalsIgnoreCase("DF837B") ||
                    key.equalsIgnoreCase("DFDF02") ||
                    key.equalsIgnoreCase("DFDF05") ||
                    key.equalsIgnoreCase("DFDF45") ||
                    key.equalsIgnoreCase("DFDF46")
                    ){
                String value = tlvData.get(key);
                if(key.equalsIgnoreCase("9F01")) {
                    // Value lengths are counted in hex characters, twice the byte counts named in
                    // the messages; 9F01, for example, needs 12 characters, which is 6 bytes.
                    if(value.length() != 12){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F01 is not equal to 6");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F1A")) {
                    if(value.length() != 4){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F1A is not equal to 2");
                        return;
                    }
                }else if(key.equalsIgnoreCase("5F2A")) {
                    if(value.length() != 4){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 5F2A is not equal to 2");
                        return;
                    }
                }else if(key.equalsIgnoreCase("5F36")) {
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 5F36 is not equal to 1");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F4E")) {
                }else if(key.equalsIgnoreCase("9F16")){
                    if(value.length() != 30){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F16 is not equal to 15");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F1C")){
                    if(value.length() != 16){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F1C is not equal to 8");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF8367")){
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF8367 is not equal to 1");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF8370")){
                    // DF8370 accepts either 1 or 4 bytes.
                    if(value.length() != 2 && value.length() != 8){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF8370 is not equal to 1 or 4");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF837B")){
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF837B is not equal to 1");
                        return;
                    }
                }
            }else if(tagInt < 0xDF8400 || tagInt > 0xDF847F) {
                // other tags are only accepted within DF8400..DF847F
                onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TAG_NOT_ALLOWED_TO_ACCESS);
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.updateTerminalSetting(bg);
                    return;
                }
                if(DataConverter.isHexString(bg) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                byte[] data = HexUtil.hexStringToBytes(bg);

                ByteArrayOutputStream dataStream = new ByteArrayOutputStream( );
                dataStream.write(CommandController.commandPrefix);
                dataStream.write(data, 0, data.length);

                session.resetState();
                if( sendPacket(new Command((byte)0x46, dataStream.toByteArray())) == false ){
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void readTerminalSetting(final String bn){
        // Reads one tag. The checks run on the worker thread, unlike in updateTerminalSetting. The
        // input must split into exactly one tag that is on the allowed list, which adds 9F33 and
        // 9F35 to the update list, or lies in DF8400..DF847F. Audio mode sends it as command 72
        // (0x48).
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.readTerminalSetting(bn);
                    return;
                }
                if(DataConverter.isHexString(bn) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                if(bn.length() == 0 || bn.length() % 2 != 0){ // not multiple of 2
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
                if(DataConverter.isHexString(bn) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                List<String> tagList = DataConverter.splitTlvTags(bn);
                if(tagList.size() > 1){
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Read multiple tags not supported.");
                    return;
                }
                if(tagList.size() == 0){
                    DeviceController.this.onReturnTerminalSettingValue(Protocol.TerminalSettingStatus.TLV_INCORRECT, "");
                    return;
                }

                int tagInt;
                try {
                    // The whole input is parsed as the tag number, so a three-byte tag such as
                    // DF8401 becomes 0xDF8401 for the range test.
                    tagInt = Integer.parseInt(bn, 16);
                }catch(Exception e){
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    tagInt = 0;
                }

                if(bn.equalsIgnoreCase("9F01") ||
                        bn.equalsIgnoreCase("9F1A") ||
                        bn.equalsIgnoreCase("5F2A") ||
                        bn.equalsIgnoreCase("5F36") ||
                        bn.equalsIgnoreCase("9F4E") ||
                        bn.equalsIgnoreCase("9F16") ||
                        bn.equalsIgnoreCase("9F1C") ||
                        bn.equalsIgnoreCase("DF8238") ||
                        bn.equalsIgnoreCase("DF8272") ||
                        bn.equalsIgnoreCase("DF8273") ||
                        bn.equalsIgnoreCase("DF8274") ||
                        bn.equalsIgnoreCase("DF8275") ||
                        bn.equalsIgnoreCase("DF8276") ||
                        bn.equalsIgnoreCase("DF8277") ||
                        bn.equalsIgnoreCase("9F33") ||
                        bn.equalsIgnoreCase("9F35") ||
                        bn.equalsIgnoreCase("DF8367") ||
                        bn.equalsIgnoreCase("DF8370") ||
                        bn.equalsIgnoreCase("DF837B") ||
                        bn.equalsIgnoreCase("DFDF02") ||
                        bn.equalsIgnoreCase("DFDF05") ||
                        bn.equalsIgnoreCase("DFDF45") ||
                        bn.equalsIgnoreCase("DFDF46") ||
                        (tagInt >= 0xDF8400 && tagInt <= 0xDF847F)
                        ) {

                }else{
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Tag " + bn + " not allowed to read");
                    return;
                }

                byte[] data = HexUtil.hexStringToBytes(bn);

                ByteArrayOutputStream dataStream = new ByteArrayOutputStream( );
                dataStream.write(CommandController.commandPrefix);
                dataStream.write(data, 0, data.length);

                session.resetState();
                if( sendPacket(new Command((byte)0x48, dataStream.toByteArray())) == false ){
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void readAID(final String bo) {
        // Delegate-only; audio mode reports CMD_NOT_AVAILABLE after the probe.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.readAID(bo);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void updateAID(final Hashtable<String, String> bbb049) {
        // Delegate-only; audio mode reports CMD_NOT_AVAILABLE after the probe.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.updateAID(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void selectKeyset(final String kkk004) {
        // Delegate-only. Unlike most commands, it runs without the connection-mode check.
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.selectKeyset(kkk004);
                }else{
                    onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                }
                return;
            }
        }).start();
    }

    protected void resetDevice() {
        // Delegate-only, and also skips the connection-mode check.
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.resetDevice();
                }else{
                    onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                }
                return;
            }
        }).start();
    }

    protected boolean isConnected() {
        // In audio mode the answer is only the receiver's microphone flag, with no exchange with
        // the reader.
        if(delegateEnabled) {
            return deviceDelegate.isConnected();
        }else {
            ensureReceiverActive();
            return cardReaderState.isMicConnected();
        }
    }

    protected void isDeviceHere() {
        // Probes the reader directly instead of through isSessionOpen. It records lockSignals,
        // sends the same probe command 80 (0x50) that isSessionOpen uses, arms the player for an
        // acknowledgement and waits for the next signal. The answer is whether currentState is
        // non-null afterwards.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == true) {
            deviceDelegate.isDeviceHere();
            return;
        }
        ensureReceiverActive();
        if(cardReaderState.isMicConnected()==false){
            onNoDeviceDetected();
            return;
        }
        if(CommandController.busy) {
            onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                session.resetState();
                int seen;
                synchronized(lock){
                    // The counter is read before sending, so a reply that arrives before wait() is
                    // still counted.
                    seen = lockSignals;
                }
                if(sendPacket(new Command((byte)0x50, new byte[]{CommandController.commandPrefix, 0x00, (byte)0xFA})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    return;
                }
                audioPlayer.expectAck();

                // wait until a response has been stored in currentState
                synchronized(lock){
                    try {
                        while (lockSignals == seen) {
                            lock.wait();
                        }
                    }catch(InterruptedException e){
                    }
                }
                if(currentState == null){
                    onDeviceHere(false);
                    return;
                }
                onDeviceHere(true);
            }
        }).start();
    }

    protected void startAudioCapture() {
        // Valid only in AUDIO mode. It resets audioLevel, restarts the player and runs
        // CommandController.startAudioCapture on a new thread, without the session probe.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(getConnectionMode() != Protocol.ConnectionMode.AUDIO){
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
            return;
        }
        audioLevel = 0.0;
        if(delegateEnabled == true){
            deviceDelegate.startAudioCapture();
            return;
        }
        ensureReceiverActive();
        if(cardReaderState.isMicConnected()==false){
            onNoDeviceDetected();
            return;
        }
        if(CommandController.busy) {
            onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
        }
        session.resetState();
        audioPlayer.stop();
        audioPlayer.resume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommandController.startAudioCapture();
            }
        }).start();
    }

    protected void stopAudioCapture() {
        // In audio mode this acts only while CommandController is busy; it drops queued player
        // commands before stopping the capture.
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(getConnectionMode() != Protocol.ConnectionMode.AUDIO){
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
            return;
        }
        if(delegateEnabled == true){
            deviceDelegate.stopAudioCapture();
            return;
        }
        ensureReceiverActive();
        if(CommandController.busy) {
            audioPlayer.clearPending();
            CommandController.stopAudioCapture();
        }
    }

    protected void sendNextApdu() {
        // Sends the next APDU from apduHexList as command 118 (0x76), with header bytes 27, 255,
        // 0, 0 and a two-byte length, and advances apduPosition. Once the list is missing or used
        // up, it delivers batchResponses to the listener instead.
        if (aidConfigs == null || apduHexList == null || apduPosition >= apduHexList.length) {
            onReturnViposBatchExchangeApduResult(batchResponses);
        } else {
            if (!delegateEnabled) {
                ensureReceiverActive();
                if (!cardReaderState.isMicConnected()) {
                    onNoDeviceDetected();
                    return;
                } else if (CommandController.busy) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    return;
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!isSessionOpen()) return;
                    session.resetState();
                    ByteArrayOutputStream frame = new ByteArrayOutputStream();
                    if (!DataConverter.isHexString(apduHexList[apduPosition])) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                        return;
                    }
                    byte[] payload = HexUtil.hexStringToBytes(apduHexList[apduPosition]);
                    apduPosition++;
                    frame.write(CommandController.commandPrefix);
                    frame.write(0x1B);
                    frame.write(0xFF);
                    frame.write(0x00);
                    frame.write(0x00);
                    frame.write(payload.length >> 8 & 0xff);
                    frame.write(payload.length & 0xff);
                    frame.write(payload, 0, payload.length);
                    if (!sendPacket(new Command((byte) 0x76, frame.toByteArray())))
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }).start();
        }
    }

    // Stores the response of the current batch command and sends the next one;
    // after the last one the APDU list is processed.
    protected void handleBatchResponse(String response) {
        // Stores the reply under the key of the entry just sent and advances. While entries
        // remain, the next one is sent.
        batchResponses.put(apduIndexes[batchIndex], response);
        if (++batchIndex < aidEntries.length) {
            sendHexData();
        }
        // After the last entry, index points back at it, so the put below writes the same value
        // into the same slot. A reply not ending in 9000, the ISO 7816 success status, ends the
        // batch; otherwise the APDU phase starts. Example: with three entries, the third reply
        // leaves batchIndex 3 and index 2.
        int index = batchIndex;
        if (index >= aidEntries.length) {
            index--;
            batchResponses.put(apduIndexes[index], response);
            if (!response.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(batchResponses);
                return;
            }
            sendNextApdu();
        }
    }

    protected void handleViposApduResponse(String response) {
        // During a batch, when apduHexList is set, each reply is stored under the key of the last
        // AID entry, replacing the previous APDU's reply. The batch stops at the first reply not
        // ending in 9000. Outside a batch, the reply goes straight to the listener.
        if (apduHexList != null) {
            batchResponses.put(apduIndexes[batchIndex - 1], response);
            if (!response.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(batchResponses);
                return;
            }
            sendNextApdu();
        } else {
            onReturnViposExchangeApduResult(response);
        }
    }

    protected boolean isSessionOpen() {
        // Blocks until a session exists. With no currentState, it records lockSignals, sends probe
        // command 80 (0x50) with the prefix and the bytes 00 FA, and waits for the counter to
        // change. The counter changes when setResponseData stores a reply, when handleResponse
        // sees a -15 before any reply, or when onError reports COMM_ERROR. The result is whether
        // currentState ended up non-null, so a COMM_ERROR wake-up returns false.
        if (currentState == null) {
            int seen;
            synchronized (lock) {
                seen = lockSignals;
            }
            if (!sendPacket(new Command((byte) 0x50, new byte[]{CommandController.commandPrefix, 0x00, (byte) 0xFA}))) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return false;
            }
            synchronized (lock) {
                try {
                    while (lockSignals == seen) {
                        // Looping on the counter ignores spurious wake-ups. An interrupt ends the
                        // wait early and falls through to the null check.
                        lock.wait();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
        return currentState != null;
    }

    protected boolean sendDeviceStartCommand() {
        // Returns true as soon as the worker starts, not when the command succeeds. The worker
        // opens the session and then, unless auto-config is pending, sends command 8, the same as
        // getDeviceInfo. With auto-config pending it only stops a busy capture.
        if (!cardReaderState.isMicConnected()) {
            onNoDeviceDetected();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isSessionOpen()) return;
                if (autoConfigPending) {
                    if (CommandController.busy) {
                        audioPlayer.clearPending();
                        CommandController.stopAudioCapture();
                    }
                } else {
                    session.resetState();
                    if (!sendPacket(new Command((byte) 0x08, new byte[]{CommandController.commandPrefix})))
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
        return true;
    }

    protected boolean sendRawCommand(final byte[] data) {
        // Same flow as sendDeviceStartCommand, but the caller's bytes are sent after the prefix as
        // command 74 (0x4A).
        if (!cardReaderState.isMicConnected()) {
            onNoDeviceDetected();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isSessionOpen()) return;
                if (autoConfigPending) {
                    if (CommandController.busy) {
                        audioPlayer.clearPending();
                        CommandController.stopAudioCapture();
                    }
                    return;
                }
                session.resetState();
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                frame.write(CommandController.commandPrefix);
                frame.write(data, 0, data.length);
                if (!sendPacket(new Command((byte) 0x4A, frame.toByteArray())))
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            }
        }).start();
        return true;
    }

    protected void setResponseData(byte[] data) {
        // Entry point for a reader reply. The reply becomes currentState, settings are reapplied
        // (restarting audio parts whose ids changed), and one waiter on lock is woken.
        currentState = data;
        updateSettings(false);
        synchronized (lock) {
            ++lockSignals;
            lock.notify();
        }
    }

    protected void forwardCommand(Command command) {
        // Passes an incoming command to the session dispatcher unless aborted is set. Command 78
        // (0x4E) is dropped while the player still has a command in flight, which it reports as
        // any value other than -1.
        if (aborted) return;
        if (command.getCode() == 0x4E) {
            int pending = audioPlayer.getCurrentCommandCode();
            if (pending != -1) {
                return;
            }
        }
        // Pending player state is cleared when the code differs from the session's last tag or the
        // command is empty. Repeated non-empty commands with the same code therefore keep it.
        if (session.getLastCommandTag() != command.getCode() || command.getLength() == 0) {
            audioPlayer.clearPending();
        }
        session.dispatch(command);
    }

    protected void onWaitingForCard(final Protocol.CheckCardMode checkCardMode) {
        // Result callbacks from here on log at debug level and post to the listener on handler, so
        // the listener always runs on the constructing thread's looper.
        Logger.logDebug("[EmvSwipe] [onWaitingForCard] checkCardMode : " + checkCardMode);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWaitingForCard(checkCardMode);
            }
        });
    }

    protected void onOnlineProcessDataDetected() {
        Logger.logDebug("[EmvSwipe] [onOnlineProcessDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOnlineProcessDataDetected();
            }
        });
    }

    protected void onBatchDataDetected() {
        Logger.logDebug("[EmvSwipe] [onBatchDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBatchDataDetected();
            }
        });
    }

    protected void onReversalDataDetected() {
        Logger.logDebug("[EmvSwipe] [onReversalDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReversalDataDetected();
            }
        });
    }

    protected void onReturnCheckCardResult(final Protocol.CardCheckResult cardStatus) {
        Logger.logDebug("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        // Reported through onReturnCheckCardStatus with no decoded data.
        onReturnCheckCardStatus(cardStatus, null);
    }

    protected void onReturnEncryptPinResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEncryptPinResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEncryptPinResult(isSuccess, data);
            }
        });
    }

    protected void onReturnEncryptDataResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEncryptDataResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEncryptDataResult(isSuccess, data);
            }
        });
    }

    protected void onReturnCheckCardStatus(final Protocol.CardCheckResult cardStatus, final Hashtable<String, String> decodeData) {
        Logger.logDebug("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCheckCardStatus(cardStatus, decodeData);
            }
        });
    }

    protected void onReturnCancelCheckCardResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnCancelCheckCardResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCancelCheckCardResult(isSuccess);
            }
        });
    }

    protected void onReturnStartEmvResult(final Protocol.StartEmvResult result) {
        Logger.logDebug("[EmvSwipe] [onReturnStartEmvResult] result : " + result);
        // Reported through the KSN variant with an empty KSN.
        onReturnStartEmvResultWithKsn(result, "");
    }

    protected void onReturnStartEmvResultWithKsn(final Protocol.StartEmvResult result, final String ksn) {
        Logger.logDebug("[EmvSwipe] [onReturnStartEmvResult] result : " + result);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnStartEmvResultWithKsn(result, ksn);
            }
        });
    }

    protected void onReturnDeviceInfo(final Hashtable<String, String> deviceInfoTable) {
        Logger.logDebug("[EmvSwipe] [onReturnDeviceInfo] deviceInfoTable : " + deviceInfoTable);
        // While CommandController is busy, device info is consumed internally: pending player
        // state is cleared and handleDeviceInfo(true) is called instead of telling the listener.
        if (CommandController.busy) {
            audioPlayer.clearPending();
            CommandController.handleDeviceInfo(true);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onReturnDeviceInfo(deviceInfoTable);
                }
            });
        }
    }

    protected void onReturnCAPKList(final List<CaPublicKey> capkList) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKList] capkList : " + capkList);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKList(capkList);
            }
        });
    }

    protected void onReturnCAPKDetail(final CaPublicKey capk) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKDetail] capk : " + capk);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKDetail(capk);
            }
        });
    }

    protected void onReturnCAPKLocation(final String location) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKLocation] location : " + location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKLocation(location);
            }
        });
    }

    protected void onReturnUpdateCAPKResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateCAPKResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateCAPKResult(isSuccess);
            }
        });
    }

    protected void onReturnEmvReportList(final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvReportList]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvReportList(data);
            }
        });
    }

    protected void onReturnEmvReport(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvReport]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvReport(tlv);
            }
        });
    }

    protected void onReturnTransactionResult(final Protocol.TransactionResult transResult, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnTransactionResult] transResult : " + transResult);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTransactionResult(transResult, data);
            }
        });
    }

    protected void onReturnBatchData(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnBatchData]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnBatchData(tlv);
            }
        });
    }

    protected void onReturnTransactionLog(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnTransactionLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTransactionLog(tlv);
            }
        });
    }

    protected void onReturnReversalData(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnReversalData]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReversalData(tlv);
            }
        });
    }

    protected void onReturnPowerOnIccResult(final boolean isSuccess, final String ksn, final String atr, final int atrLength) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOnIccResult] isSuccess : " + isSuccess + ", atrLength : " + atrLength);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnPowerOnIccResult(isSuccess, ksn, atr, atrLength);
            }
        });
    }

    protected void onReturnPowerOffIccResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOffIccResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnPowerOffIccResult(isSuccess);
            }
        });
    }

    protected void onReturnApduResult(final boolean isSuccess, final String apdu, final int apduLength) {
        Logger.logDebug("[EmvSwipe] [onReturnApduResult] isSuccess : " + isSuccess + ", apduLength : " + apduLength);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnApduResult(isSuccess, apdu, apduLength);
            }
        });
    }

    protected void onReturnApduResultWithPkcs7Padding(final boolean isSuccess, final String apdu) {
        Logger.logDebug("[EmvSwipe] [onReturnApduResultWithPkcs7Padding] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnApduResultWithPkcs7Padding(isSuccess, apdu);
            }
        });
    }

    protected void onReturnViposExchangeApduResult(final String apdu) {
        Logger.logDebug("[EmvSwipe] [onReturnViposExchangeApduResult]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnViposExchangeApduResult(apdu);
            }
        });
    }

    protected void onReturnViposBatchExchangeApduResult(final Hashtable<Integer, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnViposBatchExchangeApduResult]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnViposBatchExchangeApduResult(data);
            }
        });
    }

    protected void onReturnEmvCardBalance(final boolean isSuccess, final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardBalance] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvCardBalance(isSuccess, tlv);
            }
        });
    }

    protected void onReturnEmvCardDataResult(final boolean isSuccess, final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardDataResult] isSuccess : " + isSuccess);
        // commandStarted selects the reply. When false, the TLV is passed through. When true, it
        // is decoded and maskedPAN taken, f or F padding becomes X and trailing X are stripped.
        // Example: "123456FFFFFF1234FF" becomes "123456XXXXXX1234", and a missing maskedPAN
        // reports failure with an empty number.
        if (!commandStarted) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onReturnEmvCardDataResult(isSuccess, tlv);
                }
            });
        }
        else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isSuccess) {
                        listener.onReturnEmvCardNumber(false, "");
                    }
                    else{
                        Hashtable<String, String> decodeData = decodeTlv(tlv);
                        String maskedPAN = decodeData.get("maskedPAN");
                        if (maskedPAN == null) {
                            listener.onReturnEmvCardNumber(false, "");
                            return;
                        }
                        maskedPAN = maskedPAN.replaceAll("f", "X");
                        maskedPAN = maskedPAN.replaceAll("F", "X");
                        while (maskedPAN.endsWith("X")) {
                            maskedPAN = maskedPAN.substring(0, maskedPAN.length() - 1);
                        }
                        listener.onReturnEmvCardNumber(true, maskedPAN);
                    }
                }
            });
        }
    }

    protected void onReturnEmvCardNumber(final boolean isSuccess, final String cardNumber) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardNumber] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvCardNumber(isSuccess, cardNumber);
            }
        });
    }

    protected void onReturnEmvLoadLog(final String[] loadLogs) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvLoadLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvLoadLog(loadLogs);
            }
        });
    }

    protected void onReturnEmvTransactionLog(final String[] transactionLogs) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvTransactionLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvTransactionLog(transactionLogs);
            }
        });
    }

    protected void onReturnPowerOnNfcResult(final boolean isSuccess, final String response, final int responseLength) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOnNfcResult] isSuccess : " + isSuccess + ", responseLength : " + responseLength);
    }

    protected void onReturnPowerOffNfcResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOffNfcResult] isSuccess : " + isSuccess);
    }

    void onReturnNfcDataResult(final Protocol.NfcDataExchangeStatus nfcDataExchangeStatus, final String data, final int dataLength) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus + ", dataLength : " + dataLength);
    }

    protected void onReturnNfcDataExchangeResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDataExchangeResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnNfcDataExchangeResult(isSuccess, data);
            }
        });
    }

    protected void onReturnNfcDetectCardResult(final Protocol.NfcDetectCardResult nfcDetectCardResult, final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDetectCardResult] nfcDetectCardResult : " + nfcDetectCardResult);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnNfcDetectCardResult(nfcDetectCardResult, data);
            }
        });
    }

    void onReturnFelicaCardDataResult(final Protocol.NfcDataExchangeStatus nfcDataExchangeStatus, final String result) {
        Logger.logDebug("[EmvSwipe] [onReturnFelicaCardDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus);
    }

    protected void onReturnKsn(final Hashtable<String, String> ksnTable) {
        Logger.logDebug("[EmvSwipe] [onReturnKsn]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnKsn(ksnTable);
            }
        });
    }

    protected void onReturnUpdateTerminalSettingResult(final Protocol.TerminalSettingStatus terminalSettingStatus) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateTerminalSettingResult(terminalSettingStatus);
            }
        });
    }

    protected void onReturnTerminalSettingValue(final Protocol.TerminalSettingStatus terminalSettingStatus, final String value) {
        Logger.logDebug("[EmvSwipe] [onReturnReadTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus + ", value : " + value);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTerminalSettingValue(terminalSettingStatus, value);
            }
        });
    }

    protected void onReturnReadTerminalSettingResult(final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnReadTerminalSettingResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReadTerminalSettingResult(data);
            }
        });
    }

    protected void onReturnUpdateAIDResult(final Hashtable<String, Protocol.TerminalSettingStatus> data) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateAIDResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateAIDResult(data);
            }
        });
    }

    protected void onReturnReadAIDResult(final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnReadAIDResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReadAIDResult(data);
            }
        });
    }

    protected void onReturnInjectMasterKeyResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnInjectMasterKeyResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted only if the listener also implements KeyInjectionController.Listener;
                // otherwise the result is logged and dropped.
                if (listener instanceof KeyInjectionController.Listener) {
                    ((KeyInjectionController.Listener) listener).onReturnInjectMasterKeyResult(isSuccess, data);
                }
            }
        });
    }
}
