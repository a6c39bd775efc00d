/*
 * Turns one SQL statement into a run of a catalog script against an LDAP directory through JNDI.
 * run resets the per-statement state, lexes and parses the SQL into a table or procedure name, a
 * column list, WHERE terms and given values, then picks the .RSD, .RSB or SYS_DATA.RSD script and
 * resolves columns and inputs before exec walks the script. exec hands each call to op, which
 * reaches the directory reads and writes, the procedures and the system scripts; all of them share
 * the terms, values, attrs and oc fields that run filled. The caller reads cols, rows and count
 * afterwards, while parsed scripts and the server schema stay cached in the connection's defs map.
 */
package CydeTia;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.JDBCType;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.*;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The query a statement runs: parses the SQL, finds the table's .RSD or the procedure's .RSB script in
 * the connection's catalog, runs the script's operation and keeps the columns and rows, or the update count.
 */
public class mhc {
	// a quoted string, a bracketed name, a word or number, or one other character
	private static final Pattern TOKEN = Pattern.compile("\\s*(?:'((?:[^']|'')*)'|\\[([^\\]]*)\\]|([\\w.:\\-]+)|([^\\s']))");
	// milliseconds from 1601-01-01, where Windows file times start, to 1970-01-01
	private static final long EPOCH = 11644473600000L;

	/**
	 * Supplies the catalog, the defs cache and the directory contexts.
	 */
	final pob con;
	String table;
	boolean proc;
	/**
	 * The result's columns: every column by default, or those a SELECT names, in its order.
	 */
	wmb[] cols;
	/**
	 * Stays null for INSERT, UPDATE and DELETE; only GET and procedures fill it.
	 */
	List<Object[]> rows;
	/**
	 * Stays -1 unless a Post, Merge or Delete sets the number of entries it touched.
	 */
	int count;

	/**
	 * Quoted strings keep a leading ' and bracketed names a leading [, so a quoted ',' or '=' can
	 * never be taken for punctuation or a keyword.
	 */
	private final List<String> tok = new ArrayList<>();
	private int at;
	/**
	 * The object class put in every search filter: the script's title, or the table name itself in
	 * DYNAMIC.
	 */
	private String oc;
	/**
	 * All columns of the table, or a procedure's attr list; col and changes look names up here.
	 */
	private wmb[] attrs;
	/**
	 * WHERE pairs; inputs and filterable columns remove their entries, so whatever is left is
	 * checked against the rows by check.
	 */
	private final Map<String, String> terms = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	/**
	 * The pairs a SET, INSERT or EXEC gives, by column or input name, case-insensitive.
	 */
	private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public mhc(pob con) {
		this.con = con;
	}

	/**
	 * Resets every field first, so one instance can run statement after statement without earlier
	 * terms or rows leaking in.
	 */
	void run(String sql) throws SQLException {
		tok.clear();
		terms.clear();
		values.clear();
		at = 0;
		proc = false;
		rows = null;
		count = -1;
		cols = new wmb[0];
		lex(sql);
		List<String> names = new ArrayList<>();
		String method;
		String verb = next().toUpperCase();
		switch (verb) {
		case "SELECT":
			// With * the names stay empty, which later keeps every column.
			if (!accept("*"))
				do names.add(name()); while (accept(","));
			expect("FROM");
			table = name();
			where();
			method = "GET";
			break;
		case "INSERT":
			expect("INTO");
			table = name();
			expect("(");
			do names.add(name()); while (accept(","));
			expect(")");
			expect("VALUES");
			expect("(");
			List<String> given = new ArrayList<>();
			do given.add(value()); while (accept(","));
			expect(")");
			// Values pair with names by position: INSERT INTO t (a, b) VALUES ('x', 2) puts a=x
			// and b=2.
			if (given.size() != names.size())
				throw new SQLException("The INSERT names " + names.size() + " columns but gives " + given.size() + " values");
			for (int i = 0; i < given.size(); i++)
				values.put(names.get(i), given.get(i));
			// An INSERT returns no rows, so its names must not narrow cols.
			names.clear();
			method = "POST";
			break;
		case "UPDATE":
			table = name();
			expect("SET");
			pairs(values, ",");
			where();
			method = "MERGE";
			break;
		case "DELETE":
			expect("FROM");
			table = name();
			where();
			method = "DELETE";
			break;
		case "EXEC":
		case "EXECUTE":
			table = name();
			proc = true;
			// EXEC p and EXEC p; take no arguments; anything else must be name = value pairs.
			if (at < tok.size() && !tok.get(at).equals(";"))
				pairs(values, ",");
			// An empty method matches only rsb:script elements whose method attribute is empty or
			// absent, since getAttribute returns "" for a missing attribute.
			method = "";
			break;
		default:
			throw new SQLException("Unsupported SQL statement: " + verb);
		}
		// One trailing semicolon is allowed; any token after it is an error.
		accept(";");
		if (at < tok.size())
			throw new SQLException("Unexpected " + show(tok.get(at)) + " in SQL");

		// a name the catalog has no table script for is an object class of the server in DYNAMIC
		boolean dyn = !proc && dynamic(table);
		// For SELECT * FROM X with no X.RSD but a SYS_DATA.RSD, the script is SYS_DATA.RSD and X
		// becomes the object class.
		Element s = script(proc ? table + ".RSB" : dyn ? "SYS_DATA.RSD" : table + ".RSD");
		if (s == null)
			throw new SQLException("Unknown " + (proc ? "procedure: " : "table: ") + table);
		Element info = (Element) s.getElementsByTagName("rsb:info").item(0);
		oc = dyn ? table : info.getAttribute("title");
		try {
			// A procedure's columns are its script's attr elements; a table's come from its own
			// script or, in DYNAMIC, from the server schema.
			attrs = proc ? list(info, "attr") : columns(table);
		} catch (NamingException e) {
			throw new SQLException(e.toString(), e);
		}
		// Procedures show their output elements, tables their attrs, and a SELECT's names then
		// narrow either.
		cols = proc ? list(info, "output") : attrs;
		if (!names.isEmpty()) {
			cols = new wmb[names.size()];
			for (int i = 0; i < cols.length; i++)
				cols[i] = col(names.get(i));
		}
		Map<String, String> item = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		// A procedure takes inputs from its EXEC pairs, a table from WHERE terms; remove takes
		// each input out, so it is not later used as a filter.
		for (wmb in : list(info, "input")) {
			String v = (proc ? values : terms).remove(in.name);
			if (v == null && !in.defaultValue.isEmpty())
				v = in.defaultValue;
			if (v == null && in.required)
				throw new SQLException("Missing required input: " + in.name);
			if (v != null)
				item.put(in.name, v);
		}
		// Every term no input took must be a known column, or col throws before anything touches
		// the directory.
		if (!proc)
			for (String t : terms.keySet())
				col(t);
		// INSERT needs every required column; in DYNAMIC that includes RDN.
		if (method.equals("POST"))
			for (wmb c : attrs)
				if (c.required && !values.containsKey(c.name))
					throw new SQLException("Missing required input: " + c.name);

		List<Map<String, Object>> out = new ArrayList<>();
		exec(s, method, item, out);
		if (proc || method.equals("GET")) {
			rows = new ArrayList<>();
			// Procedure rows come back as they are; GET rows first drop those failing the
			// remaining WHERE terms.
			for (Map<String, Object> r : proc ? out : check(out)) {
				Object[] row = new Object[cols.length];
				for (int i = 0; i < row.length; i++)
					row[i] = r.get(cols[i].name);
				rows.add(row);
			}
		}
	}

	// ---- SQL

	private void lex(String sql) throws SQLException {
		// Each match must start exactly where the last ended; a lone ' or other unmatched text
		// stops the loop and the rest is reported.
		Matcher m = TOKEN.matcher(sql);
		int p = 0;
		for (; m.find(p) && m.start() == p; p = m.end())
			tok.add(m.group(1) != null ? "'" + m.group(1).replace("''", "'") : m.group(2) != null ? "[" + m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		if (!sql.substring(p).isBlank())
			throw new SQLException("Unexpected " + sql.substring(p).trim() + " in SQL");
	}

	/** A token as the SQL wrote it. */
	private static String show(String t) {
		// The token 'it's comes back as 'it''s', the token [My Users as [My Users].
		return t.startsWith("'") ? t.replace("'", "''").substring(1) + "'" : t.startsWith("[") ? t + "]" : t;
	}

	private String next() throws SQLException {
		if (at >= tok.size())
			throw new SQLException("Unexpected end of SQL");
		return tok.get(at++);
	}

	private boolean accept(String word) {
		// Case-insensitive, so keywords such as where or and match in any case.
		if (at < tok.size() && tok.get(at).equalsIgnoreCase(word)) {
			at++;
			return true;
		}
		return false;
	}

	private void expect(String word) throws SQLException {
		if (!accept(word))
			throw new SQLException("Expected " + word + (at < tok.size() ? " at " + show(tok.get(at)) : " at the end of SQL"));
	}

	/**
	 * A bracketed name is returned as written inside the brackets, so it may hold spaces or start
	 * with a digit.
	 */
	private String name() throws SQLException {
		String t = next();
		if (t.startsWith("["))
			return t.substring(1);
		if (!t.matches("[A-Za-z_][\\w.:\\-]*"))
			throw new SQLException("Expected a name at " + show(t));
		return t;
	}

	/**
	 * Only a quoted string or a plain decimal such as -12 or 3.5 is a value; numbers stay text.
	 */
	private String value() throws SQLException {
		String t = next();
		if (t.startsWith("'"))
			return t.substring(1);
		if (!t.matches("-?\\d+(\\.\\d+)?"))
			throw new SQLException("Expected a value at " + show(t));
		return t;
	}

	/**
	 * Reads name = value pairs separated by sep, a comma for SET and EXEC, AND for WHERE, into m;
	 * a repeated name keeps its last value.
	 */
	private void pairs(Map<String, String> m, String sep) throws SQLException {
		do {
			String n = name();
			expect("=");
			m.put(n, value());
		} while (accept(sep));
	}

	private void where() throws SQLException {
		if (accept("WHERE"))
			pairs(terms, "AND");
	}

	private wmb col(String n) throws SQLException {
		for (wmb c : attrs)
			if (c.name.equalsIgnoreCase(n))
				return c;
		throw new SQLException("Unknown column: " + n);
	}

	/** Keeps the rows whose columns equal the WHERE terms that the operation left. */
	private List<Map<String, Object>> check(List<Map<String, Object>> out) {
		// A row stays only if every remaining term equals its column ignoring case; a column the
		// row lacks compares as the text "null".
		out.removeIf(r -> terms.entrySet().stream().anyMatch(t -> !t.getValue().equalsIgnoreCase(String.valueOf(r.get(t.getKey())))));
		return out;
	}

	/**
	 * Takes alternating keys and values, so row("a", 1, "b", 2) maps a to 1 and b to 2.
	 */
	private static Map<String, Object> row(Object... kv) {
		Map<String, Object> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	// ---- scripts

	/** The DYNAMIC catalog: the one whose classes run through SYS_DATA.RSD. */
	private boolean dynamic() {
		return con.catalog.hasScript("SYS_DATA.RSD");
	}

	private boolean dynamic(String t) {
		// A table's own script wins over DYNAMIC, so a catalog can have both kinds of table.
		return !con.catalog.hasScript(t + ".RSD") && dynamic();
	}

	/** The parsed script, kept by the connection until SYS_CLEARMETADATACACHE; null when the catalog has none. */
	private Element script(String file) throws SQLException {
		// Keys are upper-cased, so user.rsd and USER.RSD share one cache entry.
		String k = file.toUpperCase();
		Object d = con.defs.get(k);
		if (d == null) {
			String x = con.catalog.getScript(k);
			if (x == null)
				return null;
			try {
				// The parsed root is cached in the connection, so later statements on it skip the
				// read and the parse.
				d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(x))).getDocumentElement();
			} catch (Exception e) {
				throw new SQLException("Cannot read the script " + file + ": " + e.getMessage(), e);
			}
			con.defs.put(k, d);
		}
		return (Element) d;
	}

	/**
	 * Only direct children of info with exactly this tag count, not deeper descendants; an
	 * attribute a child lacks reads as "".
	 */
	private static wmb[] list(Element info, String tag) {
		List<wmb> l = new ArrayList<>();
		for (Node n = info.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals(tag))
				l.add(new wmb(((Element) n)::getAttribute));
		return l.toArray(new wmb[0]);
	}

	private wmb[] columns(String t) throws SQLException, NamingException {
		if (dynamic(t))
			return classColumns(t);
		Element s = script(t + ".RSD");
		if (s == null)
			throw new SQLException("Unknown table: " + t);
		return list((Element) s.getElementsByTagName("rsb:info").item(0), "attr");
	}

	/** Runs the script's body: rsb:set fills the item, rsb:script runs for its method, rsb:call and rsb:push run an op. */
	private void exec(Element e, String method, Map<String, String> item, List<Map<String, Object>> out) throws SQLException {
		// Children run in document order, so an rsb:set only affects the calls after it.
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element c = (Element) n;
			String tag = c.getTagName();
			if (tag.equals("rsb:set"))
				item.put(c.getAttribute("attr"), c.getAttribute("value"));
			else if (tag.equals("rsb:script") && c.getAttribute("method").equalsIgnoreCase(method))
				exec(c, method, item, out);
			else if (tag.equals("rsb:call")) {
				List<Map<String, Object>> r = op(c, item);
				if (c.getElementsByTagName("rsb:push").getLength() > 0)
					out.addAll(r);
			} else if (tag.equals("rsb:push") && c.hasAttribute("op"))
				out.addAll(op(c, item));
		}
	}

	private List<Map<String, Object>> op(Element c, Map<String, String> item) throws SQLException {
		// An Operation of ldapadoAuthenticate with ignoreprefix ldapado gives the name
		// Authenticate.
		String op = c.getAttribute("op"), pre = c.getAttribute("ignoreprefix");
		String name = item.getOrDefault("Operation", "");
		if (!pre.isEmpty() && name.startsWith(pre))
			name = name.substring(pre.length());
		try {
			switch (op) {
			case "ldapadoLDAP": return ldap(item);
			case "ldapadoStoredProcedures":
			case "ldapadoGetAttributes": return stored(name, item);
			case "coreListIndexes": return indexes(item.get("TableName"));
			case "ldapDynamicTableMetadata": return tables(item.get("TableName"));
			case "ldapDynamicColumnMetadata": return columnRows(item.get("TableName"));
			case "coreClearMetadataCache":
				clear(item.get("Name"));
				return List.of();
			case "coreInstallLicense":
				LicenseServer.install(item);
				return List.of();
			default: throw new SQLException("Unknown operation: " + op);
			}
		} catch (NamingException | IllegalArgumentException e) {
			throw new SQLException(e.toString(), e);
		}
	}

	// ---- tables

	private List<Map<String, Object>> ldap(Map<String, String> item) throws SQLException, NamingException {
		String action = item.get("action"), d = item.getOrDefault("delimiter", ";");
		if (action.equals("Get"))
			return get(item, d);
		DirContext ctx = con.ctx();
		if (action.equals("Post")) {
			// RDN is kept out of changes, so its value comes straight from the given values.
			String rdn = values.get("RDN");
			BasicAttributes as = new BasicAttributes(true);
			// Attributes whose given values were all empty are left out of the new entry.
			for (Attribute a : changes(d).values())
				if (a.size() > 0)
					as.put(a);
			// the RDN's own value is part of the entry
			Rdn r = new Rdn(rdn);
			Attribute a = as.get(r.getType());
			if (a == null)
				as.put(a = new BasicAttribute(r.getType()));
			if (!a.contains(r.getValue()))
				a.add(r.getValue());
			ctx.createSubcontext(new LdapName(dn(rdn, con.base())), as).close();
			count = 1;
			return List.of();
		}
		// Merge and Delete act on the entries that a Get with the same WHERE finds
		Set<String> dns = new LinkedHashSet<>();
		// Rows split from one entry share its DN, so the set acts on each entry once.
		for (Map<String, Object> r : check(get(item, d)))
			dns.add((String) r.get("DN"));
		Map<String, Attribute> m = action.equals("Merge") ? changes(d) : Map.of();
		List<ModificationItem> mods = new ArrayList<>();
		for (Attribute a : m.values())
			mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, a));
		String rdn = values.get("RDN");
		for (String x : dns) {
			LdapName n = new LdapName(x);
			if (action.equals("Delete"))
				ctx.destroySubcontext(n);
			else {
				if (!mods.isEmpty())
					ctx.modifyAttributes(n, mods.toArray(new ModificationItem[0]));
				// LdapName counts from the right, so size()-1 is the leftmost RDN; cn=a,ou=p with
				// RDN 'cn=b' is renamed to cn=b,ou=p.
				if (rdn != null && !new Rdn(rdn).equals(n.getRdn(n.size() - 1)))
					ctx.rename(n, new LdapName(dn(rdn, n.getPrefix(n.size() - 1).toString())));
			}
		}
		count = dns.size();
		return List.of();
	}

	private static String dn(String rdn, String parent) {
		// An empty parent, such as an unset BaseDN, leaves the RDN as the whole DN.
		return parent.isEmpty() ? rdn : rdn + "," + parent;
	}

	/** The given columns as directory attributes: values split by the delimiter, an empty value none. */
	private Map<String, Attribute> changes(String d) throws SQLException {
		Map<String, Attribute> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (Map.Entry<String, String> v : values.entrySet()) {
			// Unknown columns throw; read-only ones and RDN are skipped, so a write never sends
			// them.
			wmb c = col(v.getKey());
			if (c.readonly || c.name.equalsIgnoreCase("RDN"))
				continue;
			// Columns sharing one attribute name add their values to a single Attribute.
			Attribute a = m.computeIfAbsent(c.attr(), BasicAttribute::new);
			// With delimiter ;, the value a;b;;c gives a, b and c; an empty value gives an
			// attribute with no values.
			for (String p : v.getValue().split(Pattern.quote(d)))
				if (!p.isEmpty())
					a.add(store(c, p));
		}
		return m;
	}

	/** A column's text as the directory keeps it. */
	private static Object store(wmb c, String v) {
		if (c.encoding.equals("BASE64"))
			return Base64.getDecoder().decode(v);
		if (c.fileTime())
			return String.valueOf((Timestamp.valueOf(v).getTime() + EPOCH) * 10000);
		return v;
	}

	/** A directory value as the column shows it. */
	private static Object text(wmb c, Object v) {
		byte[] b = v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8);
		if (c.encoding.equals("BASE64"))
			return Base64.getEncoder().encodeToString(b);
		String s = new String(b, StandardCharsets.UTF_8);
		// The reverse of store: 116444736000000000 / 10000 - EPOCH = 0.
		return c.fileTime() ? new Timestamp(Long.parseLong(s) / 10000 - EPOCH) : s;
	}

	/** RFC 4515: escapes the filter's special characters, and every byte outside printable ASCII. */
	private static String esc(Object v) {
		byte[] b = v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8);
		StringBuilder s = new StringBuilder();
		for (byte x : b)
			s.append(x > 31 && "*()\\".indexOf(x) < 0 ? String.valueOf((char) x) : String.format("\\%02x", x & 0xff));
		return s.toString();
	}

	/** Searches BaseDN's subtree for the table's object class, or reads the entry of an Id or DN term. */
	private List<Map<String, Object>> get(Map<String, String> item, String d) throws SQLException, NamingException {
		// The filter is an AND of the object class and every condition added below; the closing
		// parenthesis is appended at the search.
		StringBuilder f = new StringBuilder("(&(objectClass=").append(esc(oc)).append(')');
		String filter = item.get("Filter"), dn = null;
		if (filter != null) {
			// A Filter input replaces all WHERE terms, so check then keeps every row the filter
			// found.
			terms.clear();
			f.append(filter.startsWith("(") ? filter : "(" + filter + ")");
		}
		for (Iterator<Map.Entry<String, String>> i = terms.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, String> t = i.next();
			wmb c = col(t.getKey());
			String v = t.getValue();
			if (c.name.equalsIgnoreCase("Id"))
				dn = v.substring(v.indexOf('|') + 1); // the Id term stays, to pick the row of that index
			else if (c.name.equalsIgnoreCase("DN")) {
				dn = v;
				i.remove();
			} else if (c.filterable) {
				f.append('(').append(c.attr()).append('=').append(esc(store(c, v))).append(')');
				i.remove();
			}
		}
		// Attributes of BASE64 columns are named to JNDI as binary, so their values arrive as byte
		// arrays for text to encode.
		DirContext ctx = con.ctx();
		List<String> binary = new ArrayList<>();
		for (wmb c : attrs)
			if (c.encoding.equals("BASE64"))
				binary.add(c.attr());
		ctx.addToEnvironment("java.naming.ldap.attributes.binary", String.join(" ", binary));
		SearchControls sc = new SearchControls();
		// A DN or Id term reads that one entry; otherwise the whole subtree under BaseDN is
		// searched.
		sc.setSearchScope(dn == null ? SearchControls.SUBTREE_SCOPE : SearchControls.OBJECT_SCOPE);
		List<Map<String, Object>> out = new ArrayList<>();
		try {
			NamingEnumeration<SearchResult> en = ctx.search(new LdapName(dn == null ? con.base() : dn), f.append(')').toString(), sc);
			while (en.hasMore()) {
				SearchResult r = en.next();
				String x = r.getNameInNamespace();
				LdapName ln = new LdapName(x);
				// The leftmost RDN and its parent give the RDN and BaseDN columns.
				Map<String, Object> m = row("DN", x, "RDN", ln.isEmpty() ? "" : ln.getRdn(ln.size() - 1).toString(), "BaseDN", ln.isEmpty() ? "" : ln.getPrefix(ln.size() - 1).toString());
				List<Object> split = List.of();
				String by = null;
				for (wmb c : attrs) {
					Attribute a = r.getAttributes().get(c.attr());
					if (a == null)
						continue;
					List<Object> v = new ArrayList<>();
					for (NamingEnumeration<?> e = a.getAll(); e.hasMore();)
						v.add(text(c, e.next()));
					// A later splitDataByRow column replaces an earlier one; only one splits the
					// rows.
					if (c.format.equals("splitDataByRow")) {
						split = v;
						by = c.name;
					} else if (c.format.equals("splitDataByCol")) {
						// The number after the last underscore picks the value from 1: mail_2 gets
						// the second value, or nothing when there are fewer.
						int n = Integer.parseInt(c.name.substring(c.name.lastIndexOf('_') + 1));
						if (n <= v.size())
							m.put(c.name, v.get(n - 1));
					} else
						m.put(c.name, v.size() == 1 ? v.get(0) : v.stream().map(String::valueOf).collect(Collectors.joining(d)));
				}
				// a row per value of a splitDataByRow column; the Id's index counts them from 1
				for (int i = 0; i < Math.max(1, split.size()); i++) {
					Map<String, Object> y = row("Id", (i + 1) + "|" + x);
					y.putAll(m);
					if (i < split.size())
						y.put(by, split.get(i));
					out.add(y);
				}
			}
		} catch (NameNotFoundException e) {
			// A missing entry named by a term gives no rows, but a missing BaseDN is an error.
			if (dn == null)
				throw e;
		}
		return out;
	}

	// ---- procedures

	private List<Map<String, Object>> stored(String name, Map<String, String> item) throws SQLException, NamingException {
		if (name.equals("Authenticate")) {
			// A new bind with the connection's User and Password that fails raises SQLException;
			// it is closed at once.
			con.bind(con.prop("User"), con.prop("Password")).close();
			return List.of();
		}
		DirContext ctx = con.ctx();
		switch (name) {
		case "AddMembersToGroup":
		case "RemoveMembersFromGroup":
			String g = item.get("GroupId");
			Attribute a = new BasicAttribute("member");
			for (String u : item.get("UserDNs").split(";"))
				if (!u.isBlank())
					a.add(u.trim());
			// GroupId may be an Id such as 1|cn=g; the part after | is the DN, and text without |
			// stays whole.
			ctx.modifyAttributes(new LdapName(g.substring(g.indexOf('|') + 1)), new ModificationItem[] {
				new ModificationItem(name.startsWith("Add") ? DirContext.ADD_ATTRIBUTE : DirContext.REMOVE_ATTRIBUTE, a)});
			break;
		case "ChangePassword":
			String attr = item.get("PasswordAttribute");
			// Removes the old value and adds the new one in one modify of the connection's User
			// DN.
			ctx.modifyAttributes(new LdapName(con.prop("User")), new ModificationItem[] {
				new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attr, password(attr, con.prop("Password")))),
				new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(attr, password(attr, item.get("NewPassword"))))});
			break;
		case "ResetPassword":
			String pa = item.get("PasswordAttribute");
			DirContext admin = con.bind(item.get("AdminUser"), item.get("AdminPassword"));
			try {
				// Runs through a separate bind as AdminUser, closed even if the modify fails.
				admin.modifyAttributes(new LdapName(item.get("User")), DirContext.REPLACE_ATTRIBUTE, new BasicAttributes(pa, password(pa, item.get("NewPassword")), true));
			} finally {
				admin.close();
			}
			break;
		case "Move":
			LdapName n = new LdapName(item.get("DN"));
			// Keeps the entry's leftmost RDN and puts it under NewParentDN.
			ctx.rename(n, new LdapName(dn(n.getRdn(n.size() - 1).toString(), item.get("NewParentDN"))));
			break;
		case "SearchEntries":
			List<Map<String, Object>> out = new ArrayList<>();
			for (NamingEnumeration<? extends Attribute> e = ctx.getAttributes(new LdapName(item.getOrDefault("DN", con.base()))).getAll(); e.hasMore();) {
				Attribute x = e.next();
				for (NamingEnumeration<?> v = x.getAll(); v.hasMore();) {
					Object y = v.next();
					// Gives one row per value; binary values come back as Base64 text.
					out.add(row("AttributeName", x.getID(), "AttributeValue", y instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) y) : y));
				}
			}
			return out;
		default:
			throw new SQLException("Unknown operation: " + name);
		}
		return List.of(row("Success", "true"));
	}

	/** unicodePwd takes the password in double quotes, UTF-16LE; any other attribute UTF-8. */
	private static byte[] password(String attr, String pw) {
		// A password x becomes the bytes of "x" in UTF-16LE, quotes included.
		return attr.equalsIgnoreCase("unicodePwd") ? ("\"" + pw + "\"").getBytes(StandardCharsets.UTF_16LE) : pw.getBytes(StandardCharsets.UTF_8);
	}

	// ---- system scripts

	private List<Map<String, Object>> indexes(String t) throws SQLException, NamingException {
		List<String> names = new ArrayList<>();
		// A given table, else every class in DYNAMIC, else the third entry of each row the
		// catalog's getTables returns.
		if (t != null)
			names.add(t);
		else if (dynamic())
			names.addAll(schema("ClassDefinition").keySet());
		else
			for (String[] r : con.catalog.getTables())
				names.add(r[2]);
		List<Map<String, Object>> out = new ArrayList<>();
		for (String n : names)
			for (wmb c : columns(n))
				if (c.key)
					out.add(row("IndexName", "PK_" + n + "_" + c.name, "ColumnName", c.name, "CatalogName", con.schema, "SchemaName", con.schema,
						"TableName", n, "IsUnique", true, "IsPrimary", true, "Type", c.type, "SortOrder", "A"));
		return out;
	}

	private void clear(String name) {
		if (name == null)
			con.defs.clear();
		else {
			// Upper-cased to match the keys script stores.
			con.defs.remove(name.toUpperCase() + ".RSD");
			con.defs.remove(name.toUpperCase() + ".RSB");
			// in DYNAMIC a class's columns come from the server's schema
			if (dynamic())
				con.defs.keySet().removeAll(List.of("ClassDefinition", "AttributeDefinition"));
		}
	}

	/** The server's object classes or attribute types by name, read with a new bind once, until SYS_CLEARMETADATACACHE. */
	@SuppressWarnings("unchecked")
	private Map<String, Attributes> schema(String kind) throws SQLException, NamingException {
		// Both kinds are read in one pass, so a cached ClassDefinition means AttributeDefinition
		// is cached as well.
		if (!con.defs.containsKey(kind)) {
			// a new context: JNDI keeps the schema that one context has read
			DirContext c = con.bind(con.prop("User"), con.prop("Password"));
			try {
				DirContext s = c.getSchema("");
				for (String k : new String[] {"ClassDefinition", "AttributeDefinition"}) {
					Map<String, Attributes> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
					for (NamingEnumeration<NameClassPair> e = s.list(k); e.hasMore();) {
						String n = e.next().getName();
						m.put(n, s.getAttributes(k + "/" + n));
					}
					con.defs.put(k, m);
				}
			} finally {
				c.close();
			}
		}
		return (Map<String, Attributes>) con.defs.get(kind);
	}

	private static List<String> values(Attributes a, String id) throws NamingException {
		List<String> l = new ArrayList<>();
		// A missing entry or attribute gives an empty list.
		Attribute x = a == null ? null : a.get(id);
		if (x != null)
			for (NamingEnumeration<?> e = x.getAll(); e.hasMore();)
				l.add(e.next().toString());
		return l;
	}

	private List<Map<String, Object>> tables(String t) throws SQLException, NamingException {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map.Entry<String, Attributes> e : schema("ClassDefinition").entrySet())
			if (t == null || t.equalsIgnoreCase(e.getKey()))
				out.add(row("CatalogName", con.schema, "SchemaName", con.schema, "TableName", e.getKey(), "TableType", "TABLE",
					"Description", String.join(" ", values(e.getValue(), "DESC")), "IsUpdateable", true, "IsStandardTable", "true"));
		return out;
	}

	private List<Map<String, Object>> columnRows(String t) throws SQLException, NamingException {
		List<Map<String, Object>> out = new ArrayList<>();
		// A given table name is used as written; classColumns rejects names the schema lacks.
		for (String n : t != null ? List.of(t) : new ArrayList<>(schema("ClassDefinition").keySet()))
			for (wmb c : classColumns(n))
				out.add(row("TableName", n, "ColumnName", c.name, "IsKey", c.key, "SystemDataType", JDBCType.valueOf(c.sqlType()).getName(),
					"DataSourceDataType", c.ldaptype, "IsReadOnly", c.readonly, "IsNullable", !c.required, "Description", c.desc));
		return out;
	}

	private static wmb def(String... kv) {
		Map<String, Object> m = row((Object[]) kv);
		// Keys a definition leaves out read as "".
		return new wmb(k -> (String) m.getOrDefault(k, ""));
	}

	/** An object class's columns: Id, DN, RDN, BaseDN, then its MUST and MAY attributes, inherited ones included. */
	private wmb[] classColumns(String t) throws SQLException, NamingException {
		Map<String, Attributes> cls = schema("ClassDefinition"), types = schema("AttributeDefinition");
		if (!cls.containsKey(t))
			throw new SQLException("Unknown table: " + t);
		Set<String> must = new LinkedHashSet<>(), all = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		List<String> names = new ArrayList<>();
		// The MUST pass runs over the whole chain of superiors before the MAY pass, so a name both
		// MUST and MAY stays once, as required.
		gather(cls, t, "MUST", names, all);
		must.addAll(names);
		gather(cls, t, "MAY", names, all);
		List<wmb> l = new ArrayList<>(List.of(def("name", "Id", "xs:type", "string", "readonly", "true", "key", "true"),
			def("name", "DN", "xs:type", "string", "readonly", "true"), def("name", "RDN", "xs:type", "string", "required", "true"),
			def("name", "BaseDN", "xs:type", "string", "readonly", "true")));
		for (String n : names) {
			String syntax = syntax(types, n);
			l.add(def("name", n, "xs:type", "string", "required", String.valueOf(must.contains(n)), "other:dataFormat", "delimitedData",
				"other:Encoding", syntax.matches("1\\.3\\.6\\.1\\.4\\.1\\.1466\\.115\\.121\\.1\\.(5|8|9|10|28|40)") ? "BASE64" : "UTF8",
				"other:filterable", "true", "other:ldaptype", syntax, "desc", String.join(" ", values(types.get(n), "DESC"))));
		}
		return l.toArray(new wmb[0]);
	}

	private static void gather(Map<String, Attributes> cls, String t, String kind, List<String> names, Set<String> all) throws NamingException {
		// Active Directory's top names itself as its superior
		for (String s : values(cls.get(t), "SUP"))
			if (!s.equalsIgnoreCase(t))
				gather(cls, s, kind, names, all);
		for (String n : values(cls.get(t), kind))
			if (all.add(n))
				names.add(n);
	}

	/** An attribute type's syntax OID, or its superior's. */
	private static String syntax(Map<String, Attributes> types, String n) throws NamingException {
		List<String> s = values(types.get(n), "SYNTAX");
		if (!s.isEmpty())
			return s.get(0).replaceAll("\\{.*", "");
		List<String> sup = values(types.get(n), "SUP");
		// With neither SYNTAX nor SUP the syntax is "".
		return sup.isEmpty() ? "" : syntax(types, sup.get(0));
	}
}
