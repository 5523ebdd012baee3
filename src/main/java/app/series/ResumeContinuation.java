/*
 * Resumes a suspended SettingsMapper.emit call by saving the result and flagging the label, then
 * calling emit again with a null value and this continuation.
 */
package app.series;

import app.prefs.SettingsMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsMapper receiver;

   public ResumeContinuation(SettingsMapper mapper, Continuation completion) {
      super(completion);
      this.receiver = mapper;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORs in the sign bit and leaves the lower bits unchanged. For example, a label of 1 becomes
      // 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.emit((Object)null, this);
   }
}
