package com.bbpos.controller;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import com.bbpos.device.DeviceDelegate;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.List;

class DeviceController {
   private static final String className = DeviceController.class.getName();
   private static HeadsetPlugReceiver cardReaderState;
   protected static Protocol.Listener listener;
   protected static DeviceDelegate deviceDelegate;
   private static ResponseDispatcher session;
   protected static final Object lock = new Object();
   private static Handler handler;
   private static AudioCommandSender audioPlayer;
   private static AudioRecorder audioRecorder;
   private static Context context;
   protected static byte[] currentState = null;
   protected static boolean delegateActive = false;
   private static byte[] dataBuffer;
   private static int blockIndex = 0;
   protected static List<byte[]> dataChunks;
   protected static Hashtable<Integer, String[]> aidConfigs;
   protected static boolean autoConfigPending = false;
   protected static boolean audioKeepAlive = false;
   protected static double audioLevel = 0.0D;
   private static int retryCount = 0;
   private static boolean aborted = false;
   private static boolean headsetPlugged = false;
   protected static boolean extendedApdu = false;
   protected static boolean awaitingInput = false;
   protected static byte[] headerBytes = new byte[]{(byte)67, (byte)66, (byte)47, (byte)78, (byte)111, (byte)80, (byte)97};
   private static int lastStatus = -1;
   private static boolean amountEntered = false;
   private static String amount = "0";
   private static String cashbackAmount = "0";
   private static String currencyCode = "";
   private static byte[] pendingData = null;
   private static byte[] capkData;
   private static Protocol.TransactionType transactionType = null;
   private static String[] apduHexList;
   private static int[] apduIndexes;
   private static boolean commandStarted;
   private static String[] aidEntries;
   private static int batchIndex;
   private static int apduPosition;
   private static Hashtable<Integer, String> batchResponses;
   protected static final byte[] prefixBytes = new byte[]{(byte)-30, (byte)-104, (byte)-30, (byte)49};
   private Protocol.ConnectionMode connectionMode;

   protected DeviceController(Context context, Protocol.Listener listener) {
      this.connectionMode = Protocol.ConnectionMode.NONE;
      DeviceController.context = context.getApplicationContext();
      DeviceController.listener = listener;
      this.updateSettings(false);
      DebugLog.reset();
      HexUtil.deviceController = this;
      handler = new Handler();
      audioPlayer = new AudioCommandSender(this, context);
      audioRecorder = new AudioRecorder(this);
      session = new ResponseDispatcher(this);
      currentState = null;
      delegateActive = false;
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
      this.registerHeadsetPlugReceiver();
   }

   // Compares two byte arrays as unsigned values
   private static int compareBytes(byte[] first, byte[] second) {
      if(first == null) {
         return -1;
      } else {
         for(int i = 0; i < first.length; ++i) {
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

   private void registerHeadsetPlugReceiver() {
      HeadsetPlugReceiver previousReceiver = cardReaderState;
      if(previousReceiver != null) {
         try {
            context.unregisterReceiver(previousReceiver);
         } catch (Exception e) {
            ;
         }
      }

      AudioManager audioManager = (AudioManager)context.getSystemService("audio");
      retryCount = audioManager.getStreamVolume(3);
      DebugLog.log("[BBDeviceController] [Audio] originalVolume : " + retryCount);
      IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
      HeadsetPlugReceiver receiver = cardReaderState = new HeadsetPlugReceiver(this);
      context.registerReceiver(receiver, filter);
   }

   private void unregisterHeadsetPlugReceiver() {
      try {
         context.unregisterReceiver(cardReaderState);
      } catch (Exception e) {
         ;
      }

      ((AudioManager)context.getSystemService("audio")).setStreamVolume(3, retryCount, 0);
      this.logDebug("[unregisterHeadsetPlugReceiver] setStreamVolume originalVolume : " + retryCount);
      DebugLog.log("[BBDeviceController] [Audio] setStreamVolume originalVolume : " + retryCount);
      cardReaderState = null;
   }

   private void ensureReceiverActive() {
      if(cardReaderState == null) {
         this.resetConnectionMode();
         throw new IllegalStateException("EmvSwipeController has been deleted already");
      }
   }

   private void adjustVolume() {
      final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
      if(Build.MODEL.equalsIgnoreCase("MI 1SC")) {
         audioManager.setStreamVolume(3, 0, 0);
         this.logDebug("[adjustVolume] setStreamVolume : 0 (1)");
      }

      if(CommandController.volumeAdjustEnabled) {
         handler.postDelayed(new Runnable() {
            public void run() {
               final int volume = audioManager.getStreamMaxVolume(3) - CommandController.volumeOffset;
               audioManager.setStreamVolume(3, volume, 0);
               DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (2)");
               DebugLog.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (2)");
               if(audioManager.getStreamVolume(3) != volume) {
                  DeviceController.handler.post(new Runnable() {
                     public void run() {
                        int attempts = 0;

                        // Retries up to 10 times, once a second, until the volume sticks
                        while(true) {
                           audioManager.setStreamVolume(3, volume, 1);
                           DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (3)");
                           DebugLog.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (3)");
                           ++attempts;
                           if(attempts >= 10) {
                              break;
                           }

                           try {
                              Thread.sleep(1000L);
                           } catch (Exception e) {
                              ;
                           }

                           if(audioManager.getStreamVolume(3) == volume) {
                              break;
                           }
                        }

                     }
                  });
               }
            }
         }, 300L);
      } else if(Build.MODEL.equalsIgnoreCase("vivo S11t")) {
         audioManager.setStreamVolume(3, 0, 0);
         this.logDebug("[adjustVolume] setStreamVolume : 0 (4)");
         if(audioManager.getStreamVolume(3) != 0) {
            handler.post(new Runnable() {
               public void run() {
                  audioManager.setStreamVolume(3, 0, 1);
                  DeviceController.this.logDebug("[adjustVolume] setStreamVolume : 0 (5)");
               }
            });
         }
      } else {
         final int volume = audioManager.getStreamMaxVolume(3) - CommandController.volumeOffset;
         audioManager.setStreamVolume(3, volume, 0);
         this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (6)");
         DebugLog.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (6)");
         if(audioManager.getStreamVolume(3) != volume) {
            handler.post(new Runnable() {
               public void run() {
                  int attempts = 0;

                  // Retries up to 10 times, once a second, until the volume sticks
                  while(true) {
                     audioManager.setStreamVolume(3, volume, 1);
                     DeviceController.this.logDebug("[adjustVolume] setStreamVolume : " + volume + " (7)");
                     DebugLog.log("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (7)");
                     ++attempts;
                     if(attempts >= 10) {
                        break;
                     }

                     try {
                        Thread.sleep(1000L);
                     } catch (Exception e) {
                        ;
                     }

                     if(audioManager.getStreamVolume(3) == volume) {
                        break;
                     }
                  }

               }
            });
         }
      }

   }

   protected void initDevice(final Hashtable<String, String> settings) {
      deviceDelegate = null;
      final DeviceEventForwarder forwarder = new DeviceEventForwarder(this);
      handler.post(new Runnable() {
         public void run() {
            if(CommandController.deviceBusy) {
               DeviceController.autoConfigPending = true;
            }

            DeviceController.audioKeepAlive = true;
            DeviceController.this.stopAudio();
            DeviceController.audioKeepAlive = false;
            DeviceController.delegateActive = true;
            DeviceController.deviceDelegate = new DeviceDelegate(DeviceController.context, forwarder);
            DeviceController.deviceDelegate.setEnabled(true);
            DeviceController.deviceDelegate.startSession(settings);
            if(!CommandController.extraData.equals("")) {
               DeviceController.deviceDelegate.setExtraData(CommandController.extraData);
            }

         }
      });

      // Waits until the delegate is created and has reported its state
      while(true) {
         if(deviceDelegate != null && forwarder.deviceStateChanged) {
            try {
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

   protected boolean sendPacket(Command command) {
      audioRecorder.sequenceNumber = 0;
      awaitingInput = false;
      aborted = false;
      return audioPlayer.enqueue(command);
   }

   protected void sendMessage(byte commandCode) {
      audioPlayer.send((Packet)new Response2(commandCode, (byte)0));
   }

   protected void sendNotification(byte commandCode) {
      audioPlayer.send((Packet)new Response2(commandCode, (byte)-14));
   }

   protected void handleResponse(Response2 response) {
      awaitingInput = false;
      if(!aborted) {
         if(CommandController.deviceBusy) {
            if(response.getType() == -12) {
               audioPlayer.retryPending();
            }
         } else {
            if(response.getType() == -16) {
               awaitingInput = true;
            } else if(response.getType() == -14) {
               audioPlayer.retryPending();
            } else if(response.getType() == -15) {
               if(currentState == null) {
                  audioPlayer.onResponse(response);
                  currentState = HexUtil.hexStringToBytes("000000");
                  synchronized(lock) {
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
               if(response.getType() == -11) {
                  this.onBatteryLow(Protocol.BatteryLevel.LOW);
                  audioPlayer.onResponse(response);
                  if(response.getCommandCode() == 122) {
                     this.onRequestCheckCardMode(Protocol.CheckCardMode.SWIPE_OR_INSERT);
                  } else if(response.getCommandCode() == 126) {
                     this.onReturnCancelCheckCardResult(true);
                  } else if(response.getCommandCode() == 104) {
                     this.sendNextBlock();
                  }
               } else if(response.getType() == -10) {
                  this.onBatteryLow(Protocol.BatteryLevel.CRITICALLY_LOW);
                  audioPlayer.onResponse(response);
               } else {
                  audioPlayer.onResponse(response);
                  if(response.getCommandCode() == 122) {
                     this.onRequestCheckCardMode(Protocol.CheckCardMode.SWIPE_OR_INSERT);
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

   protected void sendTransaction() {
      if(!cardReaderState.isMicConnected()) {
         this.onNoDeviceDetected();
      } else if(CommandController.deviceBusy) {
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
      String amountText = amount;
      String cashbackText = cashbackAmount;
      String currency = currencyCode;
      Protocol.TransactionType type = transactionType;
      int decimals;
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

      while(amountWhole.length() < 12 - decimals) {
         amountWhole = "0" + amountWhole;
      }

      while(amountFraction.length() < decimals) {
         amountFraction = amountFraction + "0";
      }

      byte[] amountBytes = HexUtil.hexStringToBytes(amountWhole + amountFraction);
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
      byte[] zeroAmount = new byte[]{(byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0};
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
      int blockLength = blockIndex * 240 + 240;
      byte[] buffer = dataBuffer;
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
                  if(DeviceController.delegateActive && settings != null) {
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
                  } else if(DeviceController.delegateActive) {
                     Hashtable<String, Object> dataSettings = new Hashtable<>();
                     dataSettings.put("data", DeviceController.dataBuffer);
                     DeviceController.deviceDelegate.encryptDataWithSettings(dataSettings);
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     stream.write(CommandController.protocolVersion);
                     stream.write((int)Math.ceil((double)DeviceController.dataBuffer.length / 240.0D));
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
                  if(DeviceController.delegateActive) {
                     DeviceController.this.onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     stream.write(CommandController.protocolVersion);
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

   protected void sendHexData() {
      if(!delegateActive) {
         this.ensureReceiverActive();
         if(!cardReaderState.isMicConnected()) {
            this.onNoDeviceDetected();
            return;
         }

         if(CommandController.deviceBusy) {
            this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
         }
      }

      (new Thread(new Runnable() {
         public void run() {
            if(DeviceController.this.isSessionOpen()) {
               if(DeviceController.delegateActive) {
                  DeviceController.deviceDelegate.sendAidConfigs(DeviceController.aidConfigs);
               } else {
                  DeviceController.session.resetState();
                  if(!DataConverter.isHexString(DeviceController.aidEntries[DeviceController.batchIndex])) {
                     DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                  } else {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     byte[] entryBytes = HexUtil.hexStringToBytes(DeviceController.aidEntries[DeviceController.batchIndex]);
                     stream.write(CommandController.protocolVersion);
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
}
