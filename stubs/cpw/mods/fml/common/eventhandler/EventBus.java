// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the event bus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				listeners.add(new Object[] { target, m });
	}

	/** Returns true when a listener cancelled the event. */
	public boolean post(Event event) {
		for (Object[] l : listeners) {
			Method m = (Method) l[1];
			if (m.getParameterTypes()[0].isInstance(event)) try {
				m.invoke(l[0], event);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
