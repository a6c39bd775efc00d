/*
 * Holds directory-facing table and procedure scripts as XML text in memory, grouped into two named
 * catalogs that are built once when the class loads. The static initializer first fills the
 * per-catalog table rows, then fills a map from uppercase script name to script text for "LDAP"
 * and for "DYNAMIC". Callers obtain a catalog through getCatalog or getDefault, which return a
 * fresh instance whose fields point at the shared map and list. Lookups on an instance uppercase
 * the requested name before searching, so callers may pass any case. The DYNAMIC catalog reuses
 * the procedure scripts registered for LDAP.
 */
package CydeTia;

/**
 * Instances are thin views: each one holds a reference to one catalog's script map and table list,
 * and every query reads those shared structures directly. Because the constructor is private, the
 * only way to get an instance is through the static catalog lookups. Any instance therefore holds
 * either a registered catalog's data or the empty defaults set by its own field initializers.
 */
public class LdapSchemaCatalog {
  /**
   * Maps a catalog name, stored in uppercase ("LDAP" or "DYNAMIC"), to that catalog's script map.
   * The inner keys are uppercase file-style names such as "GROUP.RSD", and the values are the full
   * XML script text. It is written only in the static block, and getCatalog hands the inner maps
   * out by reference, so every instance for the same catalog sees the same map. Hashtable rejects
   * null keys and values, so a null put here throws NullPointerException.
   */
  private static java.util.Hashtable<String, java.util.Hashtable<String, String>> catalogs = new java.util.Hashtable<String, java.util.Hashtable<String, String>>();
  /**
   * Holds the table rows built by initTables, keyed by uppercase catalog name. Each row is a
   * five-element array: a type tag followed by two name/value pairs, for example {"TABLE",
   * "title", "User", "description", "..."}. The list stored for a catalog is the same object that
   * getTables returns on every instance of that catalog.
   */
  private static java.util.Hashtable<String, java.util.List<String[]>> tableMetadata = new java.util.Hashtable<String, java.util.List<String[]>>();
  /**
   * Per-instance script map. It starts as an empty table, so an instance made for an unknown
   * catalog name answers every lookup with null instead of failing. getCatalog replaces it with
   * the shared map when the name is registered.
   */
  private java.util.Hashtable<String, String> scripts = new java.util.Hashtable<String, String>();
  /**
   * Per-instance table list, empty by default for the same reason as scripts. getCatalog replaces
   * it with the shared list from tableMetadata when the catalog exists.
   */
  private java.util.List<String[]> tables = new java.util.ArrayList<String[]>();

  static {
    // init static data
    initTables();
    // Local alias so the many puts that follow can write into the LDAP catalog map without looking
    // it up again. By this point initTables has already filled tableMetadata. Both static maps
    // already exist here, because static field initializers and static blocks run in source order
    // and the field declarations come first.
    java.util.Hashtable<String, String> nscripts;
    // The map is registered before it is filled. This works because catalogs stores the reference,
    // so every later put through nscripts is visible under "LDAP". Swapping this for a copy would
    // leave the registered catalog empty.
    catalogs.put("LDAP", nscripts = new java.util.Hashtable<String, String>());
    // Reused for every script in turn. It is overwritten before each put, so the initial null is
    // never stored.
    String rsd = null;
    // One builder serves all the long class scripts. Each script is assembled from many appends,
    // taken as a string, stored, and the builder is then emptied with setLength(0) before the next
    // one starts. Skipping that reset would put the previous script's whole text in front of the
    // next one, giving a key whose value holds two root elements.
    StringBuilder sb = new StringBuilder();
    // The append boundaries carry no meaning; the text is cut into pieces only to keep source
    // lines bounded. Cut points sometimes fall inside a word, an attribute name or a quoted value,
    // so edits must keep neighbouring pieces together and be checked on the joined string, not on
    // one piece.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"");
    // The rsb:info title here, "Group", matches the title in the first row added by addLdapTables.
    // The description text is also repeated there, so renaming or rewording one without the other
    // leaves the listed table and its script out of step.
    sb.append("><rsb:info title=\"Group\" description=\"Stores a list of user Distinguished Names (DNs) for managing access and security roles on organizational resources.\"");
    // Id is the only attribute marked key in this script. Unlike the directory attributes below,
    // it carries no ldaptype, dataFormat or encoding. Its desc ties multiple indices to columns in
    // 'SplitDataByRow' format, which in this script is ObjectClass.
    sb.append("><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"A combined index and Distinguished Name (DN) uniquely identifying the group. Multiple indices are supported if the column is set to 'SplitDataByRow'.\"");
    // DN, RDN and BaseDN form the fixed leading columns that every class script in this catalog
    // repeats after Id. Of the three, only RDN is writable and required; DN and BaseDN are
    // readonly.
    sb.append(" /><attr name=\"DN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The full Distinguished Name (DN) that uniquely identifies the group in the LDAP directory.\"");
    sb.append(" /><attr name=\"RDN\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:ldaptype=\"Directory String\" desc=\"The Relative Distinguished Name (RDN), representing the unique portion of the DN within its parent container.\"");
    sb.append(" /><attr name=\"BaseDN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The base Distinguished Name (BaseDN) indicating the starting point for LDAP operations related to the group.\"");
    // From here on, each directory attribute carries four extra markers: other:dataFormat
    // (delimitedData, splitDataByRow or splitDataByCol), other:Encoding (UTF8 or BASE64),
    // other:filterable and other:ldaptype. GroupType pairs the string column type with an INTEGER
    // ldaptype, so the exposed column type and the directory syntax are tracked separately and
    // need not agree.
    sb.append(" /><attr name=\"GroupType\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"A set of flags that define the type and scope of the group object, such as whether it is a security or distribution group. Refer to LDAP documentation for possible values.\"");
    // ObjectClass is the only Group attribute in splitDataByRow format, and so it is the column
    // the Id description refers to. Together with RDN, it is one of the two required attributes in
    // this script.
    sb.append(" /><attr name=\"ObjectClass\" other:dataFormat=\"splitDataByRow\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"A list of LDAP object classes from which the group is derived, defining its attributes and behavior.\"");
    // The desc text of Member is cut across two appends in the middle of a phrase. The trailing
    // space on this piece keeps "Distinguished" and "Names" apart once the pieces are joined.
    sb.append(" /><attr name=\"Member\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"A list of Distinguished ");
    sb.append("Names (DNs) representing users or other groups that are members of this group.\"");
    // NTGroupMembers is a Binary attribute and is marked BASE64, like the other Binary attributes
    // in this script. Text, integer and DN syntaxes here are marked UTF8.
    sb.append(" /><attr name=\"NTGroupMembers\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"An unused attribute related to legacy Windows NT group membership functionality.\"");
    sb.append(" /><attr name=\"OperatorCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Tracks the number of operators assigned to this group for administrative purposes.\"");
    sb.append(" /><attr name=\"AdminCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Indicates whether the object's Access Control Lists (ACLs) have been adjusted for higher security due to membership in an administrative group.\"");
    sb.append(" /><attr name=\"GroupAttributes\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"An unused attribute associated with additional group-specific attributes.\"");
    sb.append(" /><attr name=\"GroupMembershipSAM\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Provides support for down-level Windows NT group membership functionality.\"");
    sb.append(" /><attr name=\"ControlAccessRights\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Specifies the access control rights for determining which users can perform specific operations on the group.\"");
    // The cut here falls inside the Encoding value. The quote opened at the end of this piece is
    // closed at the start of the next one, which begins with UTF8.
    sb.append(" /><attr name=\"DesktopProfile\" other:dataFormat=\"delimitedData\" other:Encoding=\"");
    sb.append("UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the location of the desktop profile for a user or group of users. This attribute is no longer in use.\"");
    sb.append(" /><attr name=\"NonSecurityMember\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"Specifies non-security members of the group, often used for Exchange distribution lists.\"");
    sb.append(" /><attr name=\"ManagedBy\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"The Distinguished Name (DN) of the user assigned as the manager of this group object.\"");
    // PrimaryGroupToken is the only Group attribute with other:filterable set to false; every
    // other directory attribute in this script is marked true.
    sb.append(" /><attr name=\"PrimaryGroupToken\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"false\" other:ldaptype=\"INTEGER\" desc=\"A computed attribute used to retrieve the membership list of certain groups, such as Domain Users. Membership lists are not explicitly stored for scalability.\"");
    sb.append(" /><attr name=\"Mail\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"A list of email addresses associated with the group or its members.\"");
    // Filter is declared as an input rather than an attr, so it is a request parameter and not a
    // column of the table. Each class script in this catalog ends its info block with the same
    // kind of input.
    sb.append(" /><input name=\"Filter\" desc=\"Defines an explicit LDAP filter that overrides other filter values set in the WHERE clause of the query.\"");
    // After the info block, the script sets delimiter to ";" and defines one sub-script per
    // method. GET, POST, MERGE and DELETE each set action to Get, Post, Merge or Delete and call
    // the ldapadoLDAP op, pushing what it yields. This tail is the same text in all five class
    // scripts and in SYS_DATA.RSD. Here the piece ends in the middle of the MERGE value attribute
    // and continues on the next append.
    sb.append(" /></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set attr=\"action\" valu");
    sb.append("e=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>");
    // Takes a snapshot of the builder's current content. The resulting String does not depend on
    // the builder, so clearing the builder afterwards leaves the stored script unchanged.
    rsd = sb.toString();
    // Keys are stored already uppercase and include their extension. getScript uppercases the
    // requested name before the lookup, so "group.rsd" finds this entry while "Group" without the
    // extension does not. A key written here in mixed case could never be reached through
    // getScript.
    nscripts.put("GROUP.RSD", rsd);
    // setLength(0) empties the builder without shrinking its buffer, so the next, similarly long
    // script reuses the capacity already grown.
    sb.setLength(0);
    // Same opening as the Group script. From here to the put under "ORGANIZATIONALPERSON.RSD", the
    // builder assembles the OrganizationalPerson script.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"");
    sb.append("><rsb:info title=\"OrganizationalPerson\" description=\"Contains organizational details about a user, such as employee number, department, manager, job title, office address, and more. This class is commonly used for directory information systems.\"");
    sb.append("><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"A combined index and Distinguished Name (DN). Multiple indices are allowed if the column is set to 'SplitDataByRow'.\"");
    sb.append(" /><attr name=\"DN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The full Distinguished Name (DN) representing the unique LDAP path of the object.\"");
    sb.append(" /><attr name=\"RDN\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:ldaptype=\"Directory String\" desc=\"The Relative Distinguished Name (RDN), which is the unique portion of the DN within its parent container.\"");
    sb.append(" /><attr name=\"BaseDN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The base Distinguished Name (BaseDN) that specifies the starting point for LDAP operations.\"");
    // Unlike in Group, ObjectClass here uses delimitedData rather than splitDataByRow. As a result
    // this script has no splitDataByRow column, even though its Id description mentions that
    // format.
    sb.append(" /><attr name=\"ObjectClass\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"The hierarchical list of LDAP object classes from which this object is derived.\"");
    sb.append(" /><attr name=\"SN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Contains the user's surname or family name, such as 'Smith'.\"");
    sb.append(" /><attr name=\"CN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Represents the common name of the object, used in LDAP searches. For example, 'John Doe'.\"");
    // The attribute name UserPassword is split between this piece and the next, so a text search
    // of the source for the full name misses this occurrence.
    sb.append(" /><attr name=\"UserPasswo");
    // In this class, UserPassword has Binary ldaptype with BASE64 encoding, the same as in Person.
    // User declares the same attribute as Directory String with UTF8.
    sb.append("rd\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Stores the user's password in UTF-8 format. This is a write-only attribute and cannot be retrieved for security reasons.\"");
    sb.append(" /><attr name=\"TelephoneNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The primary telephone number associated with the user or object.\"");
    sb.append(" /><attr name=\"SeeAlso\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"A list of Distinguished Names (DNs) that are related or linked to this object.\"");
    sb.append(" /><attr name=\"Description\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Contains a textual description of the object. It is typically single-valued but may be multi-valued depending on LDAP schema settings.\"");
    sb.append(" /><attr name=\"Title\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The user's formal job title, such as 'Senior Programmer', rather than occupational class, such as programmer. It does not include suffix titles like 'Esq.' or 'DDS'.\"");
    sb.append(" /><attr name=\"X121Address\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Numeric String\" desc=\"Specifies the X.121 address associated with the object, often used in telecommunications.\"");
    // The cut falls inside the xs:type attribute name; the next piece completes it and its string
    // value.
    sb.append(" /><attr name=\"RegisteredAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:typ");
    sb.append("e=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A mnemonic address associated with the object, registered in the relevant country or region for Public Telegram Service.\"");
    sb.append(" /><attr name=\"DestinationIndicator\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"Part of the X.500 specification but not used in NTDS.\"");
    sb.append(" /><attr name=\"PreferredDeliveryMethod\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Defines the preferred method of delivery for communication with this object, as specified by the X.500 standard.\"");
    sb.append(" /><attr name=\"TelexNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A list of alternate telex numbers associated with the object.\"");
    sb.append(" /><attr name=\"TeletexTerminalIdentifier\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Specifies the Teletex terminal identifier and optional parameters for a teletex terminal linked to the object.\"");
    sb.append(" /><attr name=\"InternationalISDNNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Numeric String\" desc=\"Specifies an International ISDN (Integrated Services Digital Network) number associated with the object.\"");
    // The Facsimile description is cut after its first letter, and the next piece continues the
    // word without a leading space.
    sb.append(" /><attr name=\"FacsimileTelephoneNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"C");
    sb.append("ontains the fax machine telephone number associated with the user or organization.\"");
    sb.append(" /><attr name=\"Street\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the street address for the user or object.\"");
    sb.append(" /><attr name=\"PostOfficeBox\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the post office box number associated with the object.\"");
    sb.append(" /><attr name=\"PostalCode\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The postal or ZIP code used for mail delivery to the object.\"");
    sb.append(" /><attr name=\"PostalAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The complete mailing address associated with the object.\"");
    sb.append(" /><attr name=\"PhysicalDeliveryOfficeName\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the office location within the user's place of business.\"");
    sb.append(" /><attr name=\"OU\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The name of the Organizational Unit (OU) to which the object belongs.\"");
    sb.append(" /><attr name=\"ST\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The name of the state or province ass");
    sb.append("ociated with the user or object.\"");
    sb.append(" /><attr name=\"L\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Represents the name of a locality, such as a town or city, associated with the object.\"");
    sb.append(" /><input name=\"Filter\" desc=\"Defines an explicit LDAP filter, overriding other filters defined in the WHERE clause of the query.\"");
    // Same method tail as the Group script, written here as one literal instead of two appends.
    sb.append(" /></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set attr=\"action\" value=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>");
    rsd = sb.toString();
    // Registered under the uppercase class title plus ".RSD". addLdapTables lists the same title
    // second among its rows.
    nscripts.put("ORGANIZATIONALPERSON.RSD", rsd);
    // Clears the builder before the Person script is built.
    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"");
    sb.append("><rsb:info title=\"Person\" description=\"Stores personal information about a user, including general details such as name and contact information.\"");
    sb.append("><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"A combined index and Distinguished Name (DN). Multiple indices are supported if the column is set to 'SplitDataByRow'.\"");
    sb.append(" /><attr name=\"DN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The full Distinguished Name (DN) representing the unique LDAP path of the object.\"");
    sb.append(" /><attr name=\"RDN\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:ldaptype=\"Directory String\" desc=\"The Relative Distinguished Name (RDN), which is the unique part of the DN within its parent container.\"");
    sb.append(" /><attr name=\"BaseDN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The base Distinguished Name (BaseDN) that specifies the starting point for LDAP operations.\"");
    // Person exposes object classes as four separate columns, ObjectClass_1 to ObjectClass_4, in
    // splitDataByCol format rather than as one multi-valued column. All four are marked required.
    // Person is the only script in this class that uses splitDataByCol.
    sb.append(" /><attr name=\"ObjectClass_1\" other:dataFormat=\"splitDataByCol\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"The primary object class from which this entry is derived, defining its core attributes and behavior.\"");
    sb.append(" /><attr name=\"ObjectClass_2\" other:dataFormat=\"splitDataByCol\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"An additional object class from which this entry inherits attributes, defining extended behavior or properties.\"");
    sb.append(" /><attr name=\"ObjectClass_3\" other:dataFormat=\"splitDataByCol\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"An optional object class specifying further attributes or extended functionality for the entry.\"");
    // The cut falls right after "dataFormat=". The opening quote of the value starts the next
    // piece.
    sb.append(" /><attr name=\"ObjectClass_4\" other:dataFormat=");
    sb.append("\"splitDataByCol\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"An optional object class specifying additional attributes or properties for the entry.\"");
    sb.append(" /><attr name=\"SN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Contains the user's surname or family name, such as 'Smith'.\"");
    sb.append(" /><attr name=\"CN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Represents the common name of the object, often used in LDAP searches. For example, 'John Doe'.\"");
    sb.append(" /><attr name=\"UserPassword\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Stores the user's password in UTF-8 format. This is a write-only attribute and cannot be retrieved for security purposes.\"");
    sb.append(" /><attr name=\"TelephoneNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The primary telephone number associated with the user or object.\"");
    // In Person, SeeAlso uses splitDataByRow, while OrganizationalPerson and User declare SeeAlso
    // as delimitedData. In this script, the Id description's note about 'SplitDataByRow' therefore
    // applies to SeeAlso.
    sb.append(" /><attr name=\"SeeAlso\" other:dataFormat=\"splitDataByRow\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"A list of Distinguished Names (DNs) related to this object, establishing references to other LDAP entries.\"");
    sb.append(" /><attr name=\"Description\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Contains a textual description of the object. Typ");
    sb.append("ically single-valued but can be multi-valued depending on the LDAP schema.\"");
    sb.append(" /><input name=\"Filter\" desc=\"Defines an explicit LDAP filter, overriding other filters defined in the WHERE clause of the query.\"");
    sb.append(" /></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set attr=\"action\" value=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>");
    rsd = sb.toString();
    // Stored as "PERSON.RSD". The builder still holds the same text until the next line clears it.
    nscripts.put("PERSON.RSD", rsd);
    // After this reset the builder stays empty through the two literal scripts that follow. That
    // is why the Top script can start appending without another setLength(0).
    sb.setLength(0);
    // Short scripts are stored as single literals without the builder. Sys_Connect declares no
    // columns; it sets Operation to ldapAuthenticate and calls ldapadoStoredProcedures with out
    // "toout" and ignoreprefix "ldap". Unlike the procedure scripts further down, it has no push
    // inside the call.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info><rsb:set attr=\"Operation\" value=\"ldapAuthenticate\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\" /></rsb:script>";
    // The DYNAMIC catalog registers its own literal with identical text under the same key, rather
    // than reusing this string.
    nscripts.put("SYS_CONNECT.RSD", rsd);
    // Sys_Indexes declares the index-listing columns and a TableName input, then hands the request
    // to the coreListIndexes op through a single push. It has no method-specific blocks, and the
    // same text is registered again for DYNAMIC.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\"><attr name=\"IndexName\" desc=\"The name of the index.\" /><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" /><attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" /><attr name=\"Type\" desc=\"The type of the column.\" /><attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" /><input name=\"TableName\" desc=\"The name of the table to list indexes for.\" /></rsb:info><rsb:push op=\"coreListIndexes\" /></rsb:script>";
    nscripts.put("SYS_INDEXES.RSD", rsd);
    // The builder is empty here because the two literal scripts above never touched it after the
    // last reset. If those scripts were changed to use the builder, a setLength(0) would be needed
    // before this line.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"");
    // Top carries the common leading columns plus a small set of attributes. Its ObjectClass uses
    // delimitedData, like OrganizationalPerson and User, not splitDataByRow as in Group.
    sb.append("><rsb:info title=\"Top\" description=\"The root class from which all other LDAP classes are derived. It provides foundational attributes for other directory classes.\"");
    sb.append("><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"A combined index and Distinguished Name (DN). Multiple indices are supported if the column is set to 'SplitDataByRow'.\"");
    sb.append(" /><attr name=\"DN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The full Distinguished Name (DN) that represents the unique LDAP path of the object.\"");
    sb.append(" /><attr name=\"RDN\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:ldaptype=\"Directory String\" desc=\"The Relative Distinguished Name (RDN), which is the unique part of the DN within its parent container.\"");
    sb.append(" /><attr name=\"BaseDN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The base Distinguished Name (BaseDN) that specifies the starting point for LDAP operations.\"");
    sb.append(" /><attr name=\"ObjectClass\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"The hierarchical list of LDAP object classes from which this object is derived, defining its attributes and behavior.\"");
    sb.append(" /><attr name=\"SN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Contains the user's surname or family name, such as 'Smith'.\"");
    sb.append(" /><attr name=\"CN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Represents the common name of the object, often used for LDAP searches. For example, 'John Doe'.\"");
    // Beyond SN and CN, Top adds GroupType (INTEGER), MemberOf (DN) and DC (Directory String).
    // This piece is cut right after the delimitedData value, before its closing quote.
    sb.append(" /><attr name=\"GroupType\" other:dataFormat=\"delimitedData");
    sb.append("\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Defines a set of flags indicating the type and scope of the group object. For example, it identifies whether it is a security or distribution group.\"");
    sb.append(" /><attr name=\"MemberOf\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"Specifies the Distinguished Names (DNs) of the groups to which this object belongs. This establishes group membership relationships.\"");
    sb.append(" /><attr name=\"DC\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the Domain Component (DC) attribute for the Domain object class, used to identify the domain.\"");
    sb.append(" /><input name=\"Filter\" desc=\"Defines an explicit LDAP filter that overrides any other filter values set in the WHERE clause of the query.\"");
    sb.append(" /></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set attr=\"action\" value=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>");
    rsd = sb.toString();
    // Stored as "TOP.RSD". The table rows list Top fourth, after Person.
    nscripts.put("TOP.RSD", rsd);
    // Clears the builder before the User script, the last one assembled this way.
    sb.setLength(0);
    // User is the longest script built here. It follows the same layout as the other class
    // scripts: Id, DN, RDN, BaseDN, ObjectClass, the class attributes, the Filter input, then the
    // method tail.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"");
    sb.append("><rsb:info title=\"User\" description=\"Stores information about employees, contractors, or long-term visitors in an organization. Includes attributes such as name, contact details, and job-related information.\"");
    sb.append("><attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"A combined index and Distinguished Name (DN). Multiple indices are supported when the column is set to 'SplitDataByRow'.\"");
    sb.append(" /><attr name=\"DN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The full Distinguished Name (DN) that uniquely identifies the object in the LDAP directory.\"");
    sb.append(" /><attr name=\"RDN\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:ldaptype=\"Directory String\" desc=\"The Relative Distinguished Name (RDN), which is the unique portion of the DN within its parent container.\"");
    sb.append(" /><attr name=\"BaseDN\" xs:type=\"string\" readonly=\"true\" required=\"false\" other:ldaptype=\"OID\" desc=\"The base Distinguished Name (BaseDN) that specifies the starting point for LDAP operations.\"");
    sb.append(" /><attr name=\"ObjectClass\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"true\" other:filterable=\"true\" other:ldaptype=\"OID\" desc=\"A list of LDAP object classes that define the attributes and behavior of this object.\"");
    sb.append(" /><attr name=\"SN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The surname or family name of the user, such as 'Smith'.\"");
    sb.append(" /><attr name=\"CN\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The common name of the object, used for identification and searches. For example, 'John Doe'.\"");
    sb.append(" /><attr name=\"UserPassword\" other:dataFo");
    // Here UserPassword carries Directory String ldaptype and UTF8 encoding. This differs from the
    // Binary and BASE64 declaration of the same attribute in OrganizationalPerson and Person.
    sb.append("rmat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The user's password stored in UTF-8 format. This is a write-only attribute for security purposes.\"");
    sb.append(" /><attr name=\"TelephoneNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The primary telephone number associated with the user or object.\"");
    sb.append(" /><attr name=\"SeeAlso\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"A list of Distinguished Names (DNs) of objects that are related or linked to this one.\"");
    sb.append(" /><attr name=\"Description\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"A textual description of the object. This attribute can be single-valued or multi-valued depending on compatibility requirements.\"");
    sb.append(" /><attr name=\"Title\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The user's formal job title, such as 'Senior Programmer', rather than occupational class, such as programmer. This does not include suffix titles like 'Esq.' or 'DDS'.\"");
    sb.append(" /><attr name=\"X121Address\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Numeric String\" desc=\"The X.121 address associated with the object, often used in telecommunications.\"");
    sb.append(" /><attr name=\"RegisteredAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" requi");
    sb.append("red=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A mnemonic address associated with a specific city, registered in the relevant country or region.\"");
    sb.append(" /><attr name=\"DestinationIndicator\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"An X.500 attribute that is not used in modern NTDS implementations.\"");
    sb.append(" /><attr name=\"PreferredDeliveryMethod\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The X.500-preferred method for delivering messages to the addressee.\"");
    sb.append(" /><attr name=\"TelexNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A list of alternate telex numbers associated with the user or object.\"");
    sb.append(" /><attr name=\"TeletexTerminalIdentifier\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Specifies the Teletex terminal identifier and optional parameters for a teletex terminal linked to this object.\"");
    sb.append(" /><attr name=\"InternationalISDNNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Numeric String\" desc=\"The International ISDN (Integrated Services Digital Network) number associated with the object.\"");
    sb.append(" /><attr name=\"FacsimileTelephoneNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The telephone number of the user's business fax machine.\"");
    sb.append(" /><attr name=\"Street\" other:da");
    sb.append("taFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The street address of the user or object.\"");
    sb.append(" /><attr name=\"PostOfficeBox\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The post office box number associated with the user or object.\"");
    sb.append(" /><attr name=\"PostalCode\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The postal or ZIP code used for mail delivery to the user or object.\"");
    sb.append(" /><attr name=\"PostalAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The complete mailing address of the user or object.\"");
    sb.append(" /><attr name=\"PhysicalDeliveryOfficeName\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The name or location of the user's office within their place of business.\"");
    sb.append(" /><attr name=\"OU\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The name of the Organizational Unit (OU) to which the user or object belongs.\"");
    sb.append(" /><attr name=\"ST\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The state or province associated with the user or object.\"");
    sb.append(" /><attr name=\"L\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"s");
    sb.append("tring\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The locality, such as a city or town, associated with the user or object.\"");
    sb.append(" /><attr name=\"UserCertificate\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A DER-encoded X.509v3 certificate issued to the user, including public key certificates provided by Microsoft Certificate Services.\"");
    sb.append(" /><attr name=\"NetworkAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The TCP/IP address for a network segment, also referred to as the subnet address.\"");
    sb.append(" /><attr name=\"UserAccountControl\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Flags that define the behavior and access control of the user account.\"");
    sb.append(" /><attr name=\"BadPwdCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The number of failed login attempts for this account. A value of 0 indicates that the count is unknown.\"");
    sb.append(" /><attr name=\"CodePage\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Specifies the code page for the user's preferred language. This attribute is not used in modern Windows implementations.\"");
    sb.append(" /><attr name=\"HomeDirectory\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The home directory for the ");
    // Each "\\" in the Java source becomes one backslash in the stored text, so the example path
    // in this description is stored as C:\Directory\Folder.
    sb.append("account. If 'homeDrive' specifies a drive letter, 'homeDirectory' must be a UNC path. Otherwise, it is a local path, including the drive letter (e.g., 'C:\\Directory\\Folder').\"");
    sb.append(" /><attr name=\"HomeDrive\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The drive letter to map to the UNC path specified in 'homeDirectory'. Must be in the format 'DriveLetter:', where 'DriveLetter' is an uppercase letter.\"");
    // BadPasswordTime is declared with xs:type datetime while its ldaptype stays INTEGER.
    // LastLogon, LastLogonTimestamp, PwdLastSet, AccountExpires and LockoutTime use the same
    // pairing, while LastLogoff stays string. Code reading these attributes cannot assume the
    // column type follows the directory syntax.
    sb.append(" /><attr name=\"BadPasswordTime\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The last date and time a failed login attempt was made using an incorrect password. Stored as a large integer representing the number of 100-nanosecond intervals since January 1, 1601 (UTC). A value of 0 indicates no record of failed attempts.\"");
    sb.append(" /><attr name=\"LastLogoff\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"This attribute is not currently used in modern implementations.\"");
    sb.append(" /><attr name=\"LastLogon\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The last time the user successfully logged on. Stored as a large integer representing the number of 100-nanosecond intervals since January 1, 1601 (UTC). A value of 0 indicates no record of login.\"");
    sb.append(" /><attr name=\"LastLogonTimestamp\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The timestamp of the last time the user logged on. This value is stored as a large integer that represents the");
    // This piece starts with a space, so "the" at the end of the previous piece and "number" stay
    // separate words in the joined description.
    sb.append(" number of 100-nanosecond intervals since January 1, 1601 (UTC). A value of zero means that the last logon time is unknown.\"");
    sb.append(" /><attr name=\"DBCSPwd\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"The LAN Manager password of the account. Used primarily for backward compatibility.\"");
    sb.append(" /><attr name=\"LocaleID\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"A list of locale IDs representing the language and geographic preferences for the user.\"");
    sb.append(" /><attr name=\"ScriptPath\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The path to the user's login script. Can be null.\"");
    sb.append(" /><attr name=\"LogonHours\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Specifies the hours during which the user is allowed to log on to the domain.\"");
    sb.append(" /><attr name=\"LogonWorkstation\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Not used in modern implementations. Refer to the User-Workstations attribute instead.\"");
    sb.append(" /><attr name=\"MaxStorage\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Defines the maximum disk space the user can use. Use 'USER_MAXSTORAGE_UNLIMITED' to allow unlimited space.\"");
    sb.append(" /><attr name=\"UserWorkstations\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" r");
    sb.append("equired=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Lists the NetBIOS or DNS names of the computers from which the user can log on. Multiple names are separated by commas.\"");
    sb.append(" /><attr name=\"UnicodePwd\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"The user's password stored in Windows NT one-way format (OWF). This is managed by the operating system, and the original password cannot be derived.\"");
    sb.append(" /><attr name=\"OtherLoginWorkstations\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies non-Windows NT or LAN Manager workstations from which the user can log on.\"");
    sb.append(" /><attr name=\"NtPwdHistory\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"The user's password history stored in Windows NT one-way format (OWF).\"");
    sb.append(" /><attr name=\"PwdLastSet\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The date and time when the user's password was last changed. Stored as a large integer representing 100-nanosecond intervals since January 1, 1601 (UTC). A value of 0 indicates that the user must set a password at next login.\"");
    sb.append(" /><attr name=\"PreferredOU\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"The Organizational Unit (OU) that is displayed by default on the user's desktop.\"");
    sb.append(" /><attr name=\"PrimaryGroupID\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" ");
    sb.append("required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The Relative Identifier (RID) for the user's primary group, typically the Domain Users group.\"");
    sb.append(" /><attr name=\"UserParameters\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"A Unicode string reserved for application-specific user data. Can be null or contain any character string.\"");
    sb.append(" /><attr name=\"ProfilePath\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"The path to the user's profile. This value can be a null string, a local absolute path, or a UNC path.\"");
    sb.append(" /><attr name=\"OperatorCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Tracks the number of operators assigned to the user.\"");
    sb.append(" /><attr name=\"AdminCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Indicates whether the system has adjusted the ACLs of the object for higher security due to membership in an administrative group.\"");
    sb.append(" /><attr name=\"AccountExpires\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The date when the account expires. Stored as a large integer representing 100-nanosecond intervals since January 1, 1601 (UTC). A value of 0 or 0x7FFFFFFFFFFFFFFF indicates the account does not expire.\"");
    sb.append(" /><attr name=\"LmPwdHistory\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable");
    sb.append("=\"true\" other:ldaptype=\"Binary\" desc=\"The password history of the user in LAN Manager (LM) format. Used for backward compatibility.\"");
    sb.append(" /><attr name=\"GroupMembershipSAM\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Provides support for down-level Windows NT group membership functionality.\"");
    sb.append(" /><attr name=\"LogonCount\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The number of successful logons for the account. A value of 0 indicates no record of successful logons.\"");
    sb.append(" /><attr name=\"ControlAccessRights\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Defines the specific rights required for users to perform operations on this object.\"");
    sb.append(" /><attr name=\"DefaultClassStore\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"Specifies the default Class Store associated with the user.\"");
    sb.append(" /><attr name=\"GroupsToIgnore\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"An attribute that is not currently used and has no functional effect.\"");
    sb.append(" /><attr name=\"GroupPriority\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"An unused attribute associated with group priority.\"");
    sb.append(" /><attr name=\"DesktopProfile\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" requ");
    sb.append("ired=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the desktop profile location for a user or group of users. This attribute is not currently used.\"");
    sb.append(" /><attr name=\"DynamicLDAPServer\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"DN\" desc=\"The DNS name of the server responsible for dynamic properties of this account.\"");
    sb.append(" /><attr name=\"UserPrincipalName\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"An Internet-style login name for the user, based on RFC 822 standards. Typically maps to the user's email address for convenience. For more information about this attribute, see User Naming Attributes.\"");
    sb.append(" /><attr name=\"LockoutTime\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"datetime\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The date and time (UTC) when the account was locked out. Stored as a large integer representing 100-nanosecond intervals since January 1, 1601 (UTC). A value of 0 indicates the account is not locked out.\"");
    // The literal "\\\\Server\\Share\\Directory" is stored as \\Server\Share\Directory, because
    // each doubled backslash in Java source becomes one in the string. The next attribute's
    // description uses the same escaping.
    sb.append(" /><attr name=\"UserSharedFolder\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies a UNC path to the user's shared documents folder. The path must be a network UNC path of the form \\\\Server\\Share\\Directory. This value can be a null string.\"");
    sb.append(" /><attr name=\"UserSharedFolderOther\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies an additional UNC path to the user's shared documents fol");
    sb.append("der. The path must be a network UNC path of the form \\\\Server\\Share\\Directory. This value can be a null string.\"");
    sb.append(" /><attr name=\"ServicePrincipalName\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Lists the Service Principal Names (SPNs) used for mutual authentication with services on this computer.\"");
    sb.append(" /><attr name=\"ACSPolicyName\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Directory String\" desc=\"Specifies the name of the ACS (Access Control System) policy that applies to the user.\"");
    sb.append(" /><attr name=\"TerminalServer\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"Contains data used by the Windows NT Terminal Server. Not user-editable.\"");
    sb.append(" /><attr name=\"MSMQSignCertificates\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"A collection of certificates issued to the user for Microsoft Message Queuing (MSMQ). Includes a digest for each certificate.\"");
    sb.append(" /><attr name=\"MSMQDigests\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"An array of digests corresponding to the certificates in the MSMQSignCertificates attribute, used for certificate mapping.\"");
    sb.append(" /><attr name=\"MSMQDigestsMig\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"In MSMQ mixed-mode, stores the previous value of the MSMQDigests attribute.\"");
    // The cut falls right after the opening angle bracket of the next attr element. That element's
    // tag starts on this line and its name continues on the next.
    sb.append(" /><");
    sb.append("attr name=\"MSMQSignCertificatesMig\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"In MSMQ mixed-mode, stores the previous value of the MSMQSignCertificates attribute.\"");
    // MsNPAllowDialin is the only attribute in this class with Boolean ldaptype; its column type
    // is still declared as string.
    sb.append(" /><attr name=\"MsNPAllowDialin\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Boolean\" desc=\"Indicates whether the account is allowed to dial in to a RAS server. This value should be managed through RAS administration tools.\"");
    sb.append(" /><attr name=\"MsNPCallingStationID\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"An attribute used internally for RAS. Do not modify directly.\"");
    sb.append(" /><attr name=\"MsNPSavedCallingStationID\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"Stores the saved RAS calling station ID. This attribute is used internally and should not be modified directly.\"");
    sb.append(" /><attr name=\"MsRADIUSCallbackNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"The callback number used for RADIUS. This attribute is managed internally.\"");
    sb.append(" /><attr name=\"MsRADIUSFramedIPAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Specifies the framed IP address for RADIUS. Managed internally.\"");
    sb.append(" /><attr name=\"MsRADIUSFramedRoute\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:");
    sb.append("filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"Defines the framed route for RADIUS. Managed internally.\"");
    sb.append(" /><attr name=\"MsRADIUSServiceType\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"Indicates the RADIUS service type. Managed internally.\"");
    sb.append(" /><attr name=\"MsRASSavedCallbackNumber\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"The saved RADIUS callback number. Managed internally.\"");
    sb.append(" /><attr name=\"MsRASSavedFramedIPAddress\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"INTEGER\" desc=\"The saved RADIUS framed IP address. Managed internally.\"");
    sb.append(" /><attr name=\"MsRASSavedFramedRoute\" other:dataFormat=\"delimitedData\" other:Encoding=\"UTF8\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"IA5 String\" desc=\"The saved RADIUS framed route. Managed internally.\"");
    sb.append(" /><attr name=\"MS-DS-CreatorSID\" other:dataFormat=\"delimitedData\" other:Encoding=\"BASE64\" xs:type=\"string\" readonly=\"false\" required=\"false\" other:filterable=\"true\" other:ldaptype=\"Binary\" desc=\"The Security Identifier (SID) of the creator of the object containing this attribute.\"");
    sb.append(" /><input name=\"Filter\" desc=\"Defines an explicit LDAP filter that overrides any other filter specified in the WHERE clause.\"");
    // The method tail appears once more, cut inside the MERGE set element between "set" and
    // "attr".
    sb.append(" /></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set ");
    sb.append("attr=\"action\" value=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>");
    rsd = sb.toString();
    // Stored as "USER.RSD". After this, no further script is assembled in the builder.
    nscripts.put("USER.RSD", rsd);
    // Leaves the builder empty; nothing after this point appends to it.
    sb.setLength(0);
    // Procedure scripts use the .RSB extension in their keys and declare input and output elements
    // instead of columns. Each one sets Operation to an ldap-prefixed name (here
    // ldapAddMembersToGroup) and calls ldapadoStoredProcedures with out "toout" and ignoreprefix
    // "ldap". Inside the call it pushes the "toout" item as its result row.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AddMembersToGroup\" description=\"Adds specified users to a group in the LDAP directory. The group and user entries are identified by their Distinguished Names (DNs).\"><input name=\"GroupId\" required=\"true\" desc=\"Specifies the unique identifier (ID) of the group to which users will be added. This ID should correspond to an existing group record in the LDAP directory.\" /><input name=\"UserDNs\" required=\"true\" desc=\"An aggregate or temporary table containing the Distinguished Names (DNs) of users to be added to the specified group. Each DN must correspond to an existing user record in the LDAP directory.\" /><output name=\"Success\" desc=\"Returns a boolean status indicating whether the users were successfully added to the specified group.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapAddMembersToGroup\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    // The DYNAMIC catalog later copies these RSB entries by reference, so they must be registered
    // before those copy lines run.
    nscripts.put("ADDMEMBERSTOGROUP.RSB", rsd);
    // ChangePassword requires NewPassword and gives PasswordAttribute a default of unicodePwd. Its
    // body follows the same call pattern as the other procedures, with Operation set to
    // ldapChangePassword.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"ChangePassword\" description=\"Changes the password of the current user. Requires the current password for authentication. Use ResetPassword for administrator-level password resets. The User in the connection settings must be a valid DN, and the connection must use SSL for security.\"><input name=\"NewPassword\" desc=\"Specifies the new password to be set for the user identified by their Distinguished Name (DN). Ensure the new password complies with the LDAP server's password policies.\" required=\"true\" /><input name=\"PasswordAttribute\" desc=\"Defines the specific password attribute used by your LDAP server for password updates. For example, Active Directory typically uses 'unicodePwd', while other LDAP servers may require 'userPassword'.\" default=\"unicodePwd\" /><output name=\"Success\" desc=\"Indicates whether the password update operation was successfully completed on the LDAP server.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapChangePassword\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    nscripts.put("CHANGEPASSWORD.RSB", rsd);
    // GetAttributes differs from the other procedures: it sets Operation to ldapSearchEntries and
    // calls the ldapadoGetAttributes op rather than ldapadoStoredProcedures. It keeps the same out
    // and ignoreprefix settings, and its outputs are name/value pairs rather than a Success flag.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetAttributes\" description=\"Retrieves all attribute names and their corresponding values for a specified Distinguished Name (DN) in the LDAP directory.\"><input name=\"DN\" desc=\"Specifies the Distinguished Name (DN) of the LDAP object for which attributes are being retrieved. If left unspecified, the BaseDN from the connection string will be used as the default.\" /><output name=\"AttributeName\" desc=\"Provides the names of the attributes associated with the specified DN. This output lists all available attribute names for the object.\" /><output name=\"AttributeValue\" desc=\"Returns the corresponding values for the attributes of the specified DN. Each value corresponds to the attribute name in the output.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapSearchEntries\" /><rsb:call op=\"ldapadoGetAttributes\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    nscripts.put("GETATTRIBUTES.RSB", rsd);
    // MoveToDN requires both DN and NewParentDN and sets Operation to ldapMove. Otherwise it is
    // the shared procedure call pattern.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"MoveToDN\" description=\"Moves an object from one Distinguished Name (DN) location to another in the LDAP directory.\"><input name=\"DN\" required=\"true\" desc=\"Specifies the current Distinguished Name (DN) of the object to be moved on the LDAP server. For example, 'cn=Bob F,ou=Employees,dc=Domain'. This DN identifies the object's current location in the directory.\" /><input name=\"NewParentDN\" required=\"true\" desc=\"Defines the new parent Distinguished Name (DN) where the object should be moved. For example, 'ou=Test Org,dc=Domain'. This DN specifies the new location in the LDAP directory.\" /><output name=\"Success\" desc=\"Indicates whether the object was successfully moved to the new location in the LDAP directory.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapMove\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    nscripts.put("MOVETODN.RSB", rsd);
    // RemoveMembersFromGroup declares the same inputs and output as AddMembersToGroup. Only the
    // Operation value differs: ldapRemoveMembersFromGroup.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RemoveMembersFromGroup\" description=\"Removes specified users from a group in the LDAP directory. The group and users are identified by their Distinguished Names (DNs).\"><input name=\"GroupId\" required=\"true\" desc=\"Specifies the unique identifier (ID) of the group from which users will be removed. This ID should correspond to an existing group record in the LDAP directory.\" /><input name=\"UserDNs\" required=\"true\" desc=\"Defines an aggregate or temporary table containing the Distinguished Names (DNs) of users to be removed from the specified group. Each DN should represent an existing user record in the LDAP directory.\" /><output name=\"Success\" desc=\"Indicates whether the operation to remove members from the group was successfully completed.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapRemoveMembersFromGroup\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    nscripts.put("REMOVEMEMBERSFROMGROUP.RSB", rsd);
    // ResetPassword declares four required inputs plus PasswordAttribute with default unicodePwd,
    // and sets Operation to ldapResetPassword.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"ResetPassword\" description=\"Resets the password for a specific user identified by DN. Use this procedure for administrator-level resets when the current password is not required. The AdminUser or User in the connection settings must be a valid DN, and the connection must use SSL.\"><input name=\"AdminUser\" desc=\"Specifies the Distinguished Name (DN) or username of an administrator account used to bind to the server for authentication. For example, 'Domain\\BobF' or 'cn=Bob F,ou=Employees,dc=Domain'.\" required=\"true\" /><input name=\"AdminPassword\" desc=\"The password for the administrator account used to authenticate and bind to the LDAP server.\" required=\"true\" /><input name=\"User\" desc=\"Specifies the Distinguished Name (DN) or username of the user account for which the password is being reset. For example, 'Domain\\BobF' or 'cn=Bob F,ou=Employees,dc=Domain'.\" required=\"true\" /><input name=\"NewPassword\" desc=\"Specifies the new password to be assigned to the user account identified by the DN. Ensure that the new password complies with the LDAP server's password policies.\" required=\"true\" /><input name=\"PasswordAttribute\" desc=\"Defines the specific password attribute used by your LDAP server for updating passwords. For example, Active Directory typically uses 'unicodePwd', while other LDAP servers may require 'userPassword'.\" default=\"unicodePwd\" /><output name=\"Success\" desc=\"Indicates whether the password reset operation was successfully completed on the LDAP server.\" /></rsb:info><rsb:set attr=\"Operation\" value=\"ldapResetPassword\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>";
    nscripts.put("RESETPASSWORD.RSB", rsd);
    // This script and the next two carry other:ishidden="true" and an empty description. They push
    // straight to a core op, with no rsb:call and no Operation set. SYS_ACTIVATELICENSE and
    // SYS_INSTALLTRIALLICENSE both push coreInstallLicense and differ only in their declared
    // inputs.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>";
    nscripts.put("SYS_ACTIVATELICENSE.RSB", rsd);
    // The CacheType input lists its accepted values in a comma-separated values attribute. Neither
    // input is marked required, unlike the inputs of the scripts on either side.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><rsb:push op=\"coreClearMetadataCache\" /></rsb:script>";
    nscripts.put("SYS_CLEARMETADATACACHE.RSB", rsd);
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user name.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>";
    nscripts.put("SYS_INSTALLTRIALLICENSE.RSB", rsd);
    // sys_extensionColumns is marked other:isinternal and has only an info block. That block holds
    // one NextPageToken attr with columnsize 255, tagged other:extension="api_call", and the body
    // has no call or push. Although it sits among the procedure scripts, it is stored with the
    // .RSD extension.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>";
    nscripts.put("SYS_EXTENSIONCOLUMNS.RSD", rsd);
    // Dynamic schema scripts
    java.util.Hashtable<String, String> dscripts;
    // Second catalog, registered before it is filled in the same way as LDAP. It holds no
    // per-class table scripts; its tables come only from the system scripts below.
    catalogs.put("DYNAMIC", dscripts = new java.util.Hashtable<String, String>());
    // Same text as SYS_CONNECT.RSD in the LDAP catalog, stored as its own literal.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info><rsb:set attr=\"Operation\" value=\"ldapAuthenticate\" /><rsb:call op=\"ldapadoStoredProcedures\" out=\"toout\" ignoreprefix=\"ldap\" /></rsb:script>";
    dscripts.put("SYS_CONNECT.RSD", rsd);
    // Sys_Data declares no columns in its info block. It has only the delimiter setting and the
    // GET, POST, MERGE and DELETE blocks shared with the LDAP class scripts.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Data\" description=\"This is a system table that should not be accessed directly.\"></rsb:info><rsb:set attr=\"delimiter\" value=\";\" /><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"POST\"><rsb:set attr=\"action\" value=\"Post\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"MERGE\"><rsb:set attr=\"action\" value=\"Merge\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script><rsb:script method=\"DELETE\"><rsb:set attr=\"action\" value=\"Delete\" /><rsb:call op=\"ldapadoLDAP\"><rsb:push /></rsb:call></rsb:script></rsb:script>";
    dscripts.put("SYS_DATA.RSD", rsd);
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\"><attr name=\"IndexName\" desc=\"The name of the index.\" /><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" /><attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" /><attr name=\"Type\" desc=\"The type of the column.\" /><attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" /><input name=\"TableName\" desc=\"The name of the table to list indexes for.\" /></rsb:info><rsb:push op=\"coreListIndexes\" /></rsb:script>";
    dscripts.put("SYS_INDEXES.RSD", rsd);
    // Sys_Tablecolumns pushes the ldapDynamicColumnMetadata op. Its columns describe each table
    // column, including DataSourceDataType for the directory syntax alongside SystemDataType.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Tablecolumns\" description=\"Returns the metadata for a specified table or tables based on the data server-side rather than the RSD file.\"><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"IsKey\" desc=\"Whether or not the column is a key.\" xs:type=\"boolean\" /><attr name=\"SystemDataType\" desc=\"The data type of the column.\" /><attr name=\"DataSourceDataType\" desc=\"The data type of the column in LDAP syntax.\" /><attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" /><attr name=\"IsNullable\" desc=\"Whether or not the column is nullable.\" xs:type=\"boolean\" /><attr name=\"Description\" desc=\"The description of the column.\" /><input name=\"TableName\" desc=\"The name of the table to describe.\" /></rsb:info><rsb:push op=\"ldapDynamicColumnMetadata\" /></rsb:script>";
    dscripts.put("SYS_TABLECOLUMNS.RSD", rsd);
    // Stored under SYS_TABLES.RSD. This script pushes ldapDynamicTableMetadata and declares
    // table-level columns such as TableType and IsUpdateable, rather than per-column ones.
    rsd = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Tablecolumns\" description=\"Returns the metadata for tables based on the data server-side rather than the RSD file. Can only provide information returned by AD, so some fields will always have defaults.\"><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"TableType\" desc=\"The type of table. Either TABLE or VIEW\" /><attr name=\"Description\" desc=\"The description of the column.\" /><attr name=\"IsUpdateable\" desc=\"Whether the table can be updated.\" xs:type=\"boolean\" /><attr name=\"IsStandardTable\" desc=\"If the table is custom or not. Will always be true when using dynamic metadata.\" /><input name=\"TableName\" desc=\"The name of the table to describe.\" /></rsb:info><rsb:push op=\"ldapDynamicTableMetadata\" /></rsb:script>";
    dscripts.put("SYS_TABLES.RSD", rsd);
    // Copies references to procedure and internal scripts from the LDAP map, so both catalogs hold
    // the same String objects for these ten keys. If a looked-up key were absent, get would return
    // null and Hashtable.put would throw NullPointerException, failing class initialization with
    // ExceptionInInitializerError.
    dscripts.put("ADDMEMBERSTOGROUP.RSB", nscripts.get("ADDMEMBERSTOGROUP.RSB"));
    dscripts.put("CHANGEPASSWORD.RSB", nscripts.get("CHANGEPASSWORD.RSB"));
    dscripts.put("GETATTRIBUTES.RSB", nscripts.get("GETATTRIBUTES.RSB"));
    dscripts.put("MOVETODN.RSB", nscripts.get("MOVETODN.RSB"));
    dscripts.put("REMOVEMEMBERSFROMGROUP.RSB", nscripts.get("REMOVEMEMBERSFROMGROUP.RSB"));
    dscripts.put("RESETPASSWORD.RSB", nscripts.get("RESETPASSWORD.RSB"));
    dscripts.put("SYS_ACTIVATELICENSE.RSB", nscripts.get("SYS_ACTIVATELICENSE.RSB"));
    dscripts.put("SYS_CLEARMETADATACACHE.RSB", nscripts.get("SYS_CLEARMETADATACACHE.RSB"));
    dscripts.put("SYS_INSTALLTRIALLICENSE.RSB", nscripts.get("SYS_INSTALLTRIALLICENSE.RSB"));
    // After this line DYNAMIC holds 15 scripts: the five SYS_ table scripts registered above plus
    // these ten copies. LDAP holds 17: seven .RSD table scripts, nine .RSB procedures and
    // SYS_EXTENSIONCOLUMNS.RSD.
    dscripts.put("SYS_EXTENSIONCOLUMNS.RSD", nscripts.get("SYS_EXTENSIONCOLUMNS.RSD"));
  }

  /**
   * Private, so instances come only from getCatalog and getDefault. A new instance keeps its empty
   * field defaults until getCatalog swaps in shared data.
   */
  private LdapSchemaCatalog() {}

  /**
   * Returns the stored XML text for a script name, or null when the name is null, empty or absent
   * from this catalog. Matching ignores case, but the extension must be given: on the LDAP
   * catalog, "user.rsd" returns the User script, while "user" and "USER.RSB" return null.
   */
  public String getScript(String name) {
    String ret = null;
    String nname = null;
    // Guarding null here keeps the Hashtable from being asked about a null key, which it would
    // reject with NullPointerException. An empty name skips the lookup and yields null.
    if (name != null && name.length() > 0) {
      // Uppercasing matches the form every key was stored in by the static block.
      nname = name.toUpperCase();

      // Looks up this instance's map. On an instance for an unknown catalog the map is empty, so
      // the result stays null.
      if (scripts.containsKey(nname))
        ret = scripts.get(nname);

    }
    return ret;
  }

  /**
   * Returns the catalog's shared list itself rather than a copy. A caller that adds or removes
   * rows changes what every other instance of the same catalog sees. Each row follows the
   * five-element layout described on tableMetadata; for DYNAMIC and for unknown catalogs the list
   * is empty.
   */
  public java.util.List<String[]> getTables() {
    return this.tables;
  }

  /**
   * True exactly when getScript would return text, so the same case and extension rules apply. A
   * null or empty name gives false instead of throwing.
   */
  public boolean hasScript(String name) {
    return getScript(name) != null;
  }

  /**
   * Lists this catalog's keys in their stored uppercase form with extensions, such as "USER.RSD"
   * or "CHANGEPASSWORD.RSB". The order follows Hashtable enumeration, which does not keep
   * insertion order, so callers should not rely on it. LDAP yields 17 names, DYNAMIC 15, and an
   * unknown catalog an empty array.
   */
  public String[] getScriptNames() {
    java.util.Enumeration<String> keys = this.scripts.keys();
    // The array is sized from the map's current count. The catalog maps are written only in the
    // static block, so this count equals the number of keys the enumeration yields.
    String[] names = new String[this.scripts.size()];
    int index = 0;
    // index advances once per key and ends equal to the array length, so every slot is filled.
    while (keys.hasMoreElements())
      names[index++] = keys.nextElement();

    return names;
  }

  /**
   * Shortcut for the "LDAP" catalog, the one holding the per-class table scripts. Each call
   * returns a new instance sharing the same map and list.
   */
  public static LdapSchemaCatalog getDefault() throws CatalogException {
    return getCatalog("LDAP");
  }

  /**
   * Case-insensitive check by uppercasing, so "ldap" and "Dynamic" both return true. A null name
   * throws NullPointerException from toUpperCase rather than returning false.
   */
  public static boolean hasCatalog(String name) {
    return catalogs.containsKey(name.toUpperCase());
  }

  /**
   * Returns an instance and never null. For a registered name, it points the new instance at the
   * shared script map and table list. For any other name, the instance keeps its empty defaults,
   * so lookups on it return null or an empty list. A null name throws NullPointerException at the
   * uppercase step.
   */
  public static LdapSchemaCatalog getCatalog(String name) throws CatalogException {
    String nname = name.toUpperCase();
    // A new object is made on every call; only the maps and lists it points at are shared, so
    // instances cannot be compared by identity to tell catalogs apart.
    LdapSchemaCatalog ret = new LdapSchemaCatalog();
    if (catalogs.containsKey(nname)) {
      // Both fields come from maps filled under the same two names in the static block. When the
      // catalog exists, its table list exists too, so getTables does not return null.
      ret.scripts = catalogs.get(nname);
      ret.tables = tableMetadata.get(nname);
    }
    return ret;
  }

  /**
   * Builds the table rows for both catalogs. It runs first in the static block, before any script
   * is registered, and relies only on tableMetadata already existing. The LDAP list is registered
   * before it is filled and the DYNAMIC list after; either order gives the same result because the
   * map stores the list reference.
   */
  private static void initTables() {
    java.util.List<String[]> list = new java.util.ArrayList<>();
    tableMetadata.put("LDAP", list);
    addLdapTables(list);
    java.util.List<String[]> list2 = new java.util.ArrayList<>();
    // addDynamicTables adds no rows, so the DYNAMIC entry is an empty list, and getTables on that
    // catalog returns it rather than null.
    addDynamicTables(list2);
    tableMetadata.put("DYNAMIC", list2);
  }

  /**
   * Adds one row per class script of the LDAP catalog, in the order Group, OrganizationalPerson,
   * Person, Top, User. Each title and description repeats the rsb:info title and description of
   * the matching script. The system and procedure scripts get no row.
   */
  private static void addLdapTables(java.util.List<String[]> list) {
    // Row layout: index 0 is the kind "TABLE", indices 1 and 2 are the pair "title" and the table
    // name, and indices 3 and 4 are the pair "description" and its text.
    list.add(new String[]{"TABLE", "title", "Group", "description","Stores a list of user Distinguished Names (DNs) for managing access and security roles on organizational resources."});
    list.add(new String[]{"TABLE", "title", "OrganizationalPerson", "description","Contains organizational details about a user, such as employee number, department, manager, job title, office address, and more. This class is commonly used for directory information systems."});
    list.add(new String[]{"TABLE", "title", "Person", "description","Stores personal information about a user, including general details such as name and contact information."});
    list.add(new String[]{"TABLE", "title", "Top", "description","The root class from which all other LDAP classes are derived. It provides foundational attributes for other directory classes."});
    list.add(new String[]{"TABLE", "title", "User", "description","Stores information about employees, contractors, or long-term visitors in an organization. Includes attributes such as name, contact details, and job-related information."});
  }

  /**
   * Leaves the given list untouched, so the DYNAMIC catalog starts with no table rows.
   */
  private static void addDynamicTables(java.util.List<String[]> list) {
  }

}
