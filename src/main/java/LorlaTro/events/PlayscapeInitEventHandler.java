/*
 * Polls the platform's playscape initialisation status on every update and maps it to one of three
 * outcomes: success, failure or timeout. Each outcome walks the live, non-frozen members of group
 * 5 and runs per-group callbacks from CustomEventHandler on other groups. Failure and timeout run
 * the same steps, marking group 174 with _red__174. Success first calls _set_fill__7 on group 7
 * and then _green__174 on group 174. The handler keeps no state of its own; it works through
 * GameManager's static group tables and the static Variables slots.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Variables;

import platforms.Android.SolonGame_2;

public class PlayscapeInitEventHandler implements IUpdatable {

	private final GameManager myManager;
	private final BasicCanvas myCanvas;
	
	public PlayscapeInitEventHandler(BasicCanvas canvas, GameManager manager) {
		this.myManager = manager;
		this.myCanvas = canvas;
	}
	
	/**
	 * Status 2 dispatches success, 3 dispatches failure and 4 dispatches timeout. Statuses 0 and 1
	 * return without doing anything, so the handler simply waits for a later update.
	 */
	public void update(long timeElapsed) {
		final int status = SolonGame_2.Instance.getPlayscapeInitStatus();
		switch (status) {
		case 3:
			dispatchFailedEvent();
			return;
		case 2:
			dispatchSuccessEvent();
			return;
		case 4:
			dispatchTimeoutEvent();
			return;
		case 1:
		case 0:
			return;
		}
		// Any status outside 0 to 4 drops out of the switch and reaches this throw.
		throw new RuntimeException("Unknown playscape init status: "+status);
	}

	/**
	 * The handler can never be frozen, and calls to setFrozen are ignored, so it runs on every
	 * update it receives.
	 */
	public boolean isFrozen() { return false; }
	public void setFrozen(boolean frozen) { }

	private final void dispatchSuccessEvent() {
		sync_master_4645645_initSuccess();
	}
	
	private final void dispatchFailedEvent() {
		sync_master_4645645_initFailure();
	}
	
	private final void dispatchTimeoutEvent() {
		sync_master_4645645_initTimeout();
	}
	
	/**
	 * For each qualifying member of group 5, every non-frozen member of group 174 gets _red__174,
	 * and then _on_done__5 runs for that outer member. The inner walk is repeated once per outer
	 * member.
	 */
	private void sync_master_4645645_initTimeout() {
		IntVector lGroup = GameManager.groupsArray[5];
		// The lock counter for group 5 is raised while the loop runs and lowered afterwards. After
		// lowering, it is clamped to zero so unbalanced decrements cannot push it negative.
		GameManager.groupsLocked[5]++;
		for(int i = 0; i < lGroup.Size; i++){
			// Slots holding -1 are empty and are skipped. Instances still listed in
			// myNewlyAddedInstance are skipped, and so are frozen sprites.
			if(lGroup.Array[i]!=-1  && !GameManager.myNewlyAddedInstance.containsKey(lGroup.Array[i])  && !myManager.getSprite(lGroup.Array[i]).isFrozen()){
				Variables.firstSprite = lGroup.Array[i];
				IntVector innerGroup = GameManager.groupsArray[174];
				GameManager.groupsLocked[174]++;
				for (int j = 0; j < innerGroup.Size; j++) {
					if (innerGroup.Array[j] != -1 && !myManager.getSprite(innerGroup.Array[j]).isFrozen()) {
						Variables.groupElementIndex = innerGroup.Array[j];
						CustomEventHandler._red__174(Variables.groupElementIndex);
					}
				}
				GameManager.groupsLocked[174]--;
				if (GameManager.groupsLocked[174] < 0) {
					GameManager.groupsLocked[174] = 0;
				}
				// Variables.firstSprite is read back after the inner loop. If the callbacks change
				// that static, _on_done__5 receives the changed value.
				CustomEventHandler._on_done__5(Variables.firstSprite);
			}
		}
		GameManager.groupsLocked[5]--;
		if(GameManager.groupsLocked[5] < 0){
			GameManager.groupsLocked[5] = 0;
		}
	}
	
	private void sync_master_4645645_initFailure() {
		IntVector lGroup = GameManager.groupsArray[5];
		GameManager.groupsLocked[5]++;
		for(int i = 0; i < lGroup.Size; i++){
			if(lGroup.Array[i]!=-1  && !GameManager.myNewlyAddedInstance.containsKey(lGroup.Array[i])  && !myManager.getSprite(lGroup.Array[i]).isFrozen()){
				Variables.firstSprite = lGroup.Array[i];
				IntVector innerGroup = GameManager.groupsArray[174];
				GameManager.groupsLocked[174]++;
				for (int j = 0; j < innerGroup.Size; j++) {
					if (innerGroup.Array[j] != -1 && !myManager.getSprite(innerGroup.Array[j]).isFrozen()) {
						Variables.groupElementIndex = innerGroup.Array[j];
						CustomEventHandler._red__174(Variables.groupElementIndex);
					}
				}
				GameManager.groupsLocked[174]--;
				if (GameManager.groupsLocked[174] < 0) {
					GameManager.groupsLocked[174] = 0;
				}
				CustomEventHandler._on_done__5(Variables.firstSprite);
			}
		}
		GameManager.groupsLocked[5]--;
		if(GameManager.groupsLocked[5] < 0){
			GameManager.groupsLocked[5] = 0;
		}
	}
	
	/**
	 * Same walk as the timeout and failure paths, with one extra step. Before group 174 is
	 * coloured with _green__174, every non-frozen member of group 7 gets _set_fill__7 with the
	 * value 288000. Each inner group's lock counter is raised and clamped the same way as group
	 * 5's.
	 */
	private void sync_master_4645645_initSuccess() {
		IntVector lGroup = GameManager.groupsArray[5];
		GameManager.groupsLocked[5]++;
		for(int i = 0; i < lGroup.Size; i++){
			if(lGroup.Array[i]!=-1  && !GameManager.myNewlyAddedInstance.containsKey(lGroup.Array[i])  && !myManager.getSprite(lGroup.Array[i]).isFrozen()){
				Variables.firstSprite = lGroup.Array[i];
				IntVector innerGroup = GameManager.groupsArray[7];
				GameManager.groupsLocked[7]++;
				for (int j = 0; j < innerGroup.Size; j++) {
					if (innerGroup.Array[j] != -1 && !myManager.getSprite(innerGroup.Array[j]).isFrozen()) {
						Variables.groupElementIndex = innerGroup.Array[j];
						CustomEventHandler._set_fill__7(Variables.groupElementIndex, 288000L);
					}
				}
				GameManager.groupsLocked[7]--;
				if (GameManager.groupsLocked[7] < 0) {
					GameManager.groupsLocked[7] = 0;
				}
				innerGroup = GameManager.groupsArray[174];
				GameManager.groupsLocked[174]++;
				for (int j = 0; j < innerGroup.Size; j++) {
					if (innerGroup.Array[j] != -1 && !myManager.getSprite(innerGroup.Array[j]).isFrozen()) {
						Variables.groupElementIndex = innerGroup.Array[j];
						CustomEventHandler._green__174(Variables.groupElementIndex);
					}
				}
				GameManager.groupsLocked[174]--;
				if (GameManager.groupsLocked[174] < 0) {
					GameManager.groupsLocked[174] = 0;
				}
				CustomEventHandler._on_done__5(Variables.firstSprite);
			}
		}
		GameManager.groupsLocked[5]--;
		if(GameManager.groupsLocked[5] < 0){
			GameManager.groupsLocked[5] = 0;
		}
	}
	
}
