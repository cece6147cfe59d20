// Stand-in for Forge Mod Loader (Minecraft 1.7.10): an event with a result and a cancel flag.
package cpw.mods.fml.common.eventhandler;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private Result result = Result.DEFAULT;
	private boolean canceled;

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!getClass().isAnnotationPresent(Cancelable.class))
			throw new IllegalArgumentException(getClass().getName() + " is not @Cancelable");
		canceled = cancel;
	}
}
