package CydeTia;

import java.sql.Types;
import java.util.function.Function;

/**
 * One column, input or output of a script, read from its attributes; an attribute that is not there reads as "".
 */
public class wmb {
	final String name, type, defaultValue, format, encoding, ldaptype, desc;
	final boolean readonly, key, required, filterable;

	/**
	 * a must return "" for a missing attribute, not null. The flags are true only for the exact
	 * lowercase "true", so "True" reads as false.
	 */
	wmb(Function<String, String> a) {
		name = a.apply("name");
		type = a.apply("xs:type");
		defaultValue = a.apply("default");
		format = a.apply("other:dataFormat");
		encoding = a.apply("other:Encoding");
		ldaptype = a.apply("other:ldaptype");
		desc = a.apply("desc");
		readonly = "true".equals(a.apply("readonly"));
		key = "true".equals(a.apply("key"));
		required = "true".equals(a.apply("required"));
		filterable = "true".equals(a.apply("other:filterable"));
	}

	int sqlType() {
		// Any other type, "" included, is VARCHAR. A null type would throw NullPointerException
		// from the switch.
		switch (type) {
		case "datetime": return Types.TIMESTAMP;
		case "boolean": return Types.BOOLEAN;
		default: return Types.VARCHAR;
		}
	}

	/** The directory attribute the column reads: splitDataByCol columns drop their "_n". */
	String attr() {
		// Needs an '_' in the name. Without one, lastIndexOf gives -1 and substring throws.
		// "memberOf_2" gives "memberOf".
		return format.equals("splitDataByCol") ? name.substring(0, name.lastIndexOf('_')) : name;
	}

	/** A Windows file time, kept as an INTEGER, shown as a timestamp. */
	boolean fileTime() {
		return type.equals("datetime") && ldaptype.equals("INTEGER");
	}
}
