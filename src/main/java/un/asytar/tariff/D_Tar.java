/*
 * Defines the tariff document ("Tar"). define_DataModel builds a tree of segments and elements,
 * with TAX as the largest segment. define_CrossImplHTModel declares 21 historized tables, each
 * with its event table. define_ClientBusinessRule adds DATA_VERIFY rules to many elements, most of
 * them on IDE.DAT, one per historized table. It also calls define_AttachedFinderRule, which adds
 * the document init rule and the note finders. The DAT date field in IDE links the date rules and
 * the finder rules, and every date rule also gets the top-level TMP element.
 */
package un.asytar.tariff;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.asytar.mktVal.R_Init_Doc;
import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;

/**
 * Model for tariff.
 */

public final class D_Tar extends KDocument implements C_Tar {

	/**
	 * Constructor.
	 */
	public D_Tar() {

		// Only passes the document name "Tar" to KDocument; the element structure comes from
		// define_DataModel, not from the constructor.
		super("Tar");

	}

	/**
	 * The data model.
	 */
	public void define_DataModel() {

		add("LNG");

		add("HSR");
		add("HS_FLG");
		// instance_Id is declared with key() rather than add(), between the header elements; no
		// other element in this model is declared through key().
		key("instance_Id");
		add("CLE");
		add("ITM");
		add("ACT");
		add("TMZ");
		add("WDE");
		add("BTN");
		add("QTA");

		DataSet grn = seg("GRN");
		grn.add("COD");
		grn.add("DSC");

		// IDE holds the identification and dating fields; its DAT element is the one the date
		// rules, the R_CleanTaxe rule and the note finder rules are tied to in the rule methods
		// below.
		DataSet ide = seg("IDE");
		ide.add("NAM");
		ide.add("NEW");
		ide.add("KY1");
		ide.add("KY2");
		ide.add("KY3");
		ide.add("KY4");
		// setDateType is chained on the element that add returns, so date typing is set per
		// element when it is declared; IDE gets five date elements this way: DAT, DFR, DTO, DTF
		// and DTV.
		ide.add("DAT").setDateType();
		ide.add("WRD");
		ide.add("NUM");
		ide.add("KEY");
		ide.add("DS1");
		ide.add("DS2");
		ide.add("DS3");
		ide.add("DS4");
		ide.add("DS5");
		ide.add("DS6");
		ide.add("HS2");
		ide.add("HS4");
		ide.add("HS6");
		ide.add("HS8");
		ide.add("HS11");
		ide.add("TAX");
		// HST is created with the document-level seg, not ide.seg, so it is a top-level segment
		// that owns VEC; the adds after it still use the ide variable, so DFR through INS stay in
		// IDE even though they are written after HST.
		DataSet hst = seg("HST");
		hst.add("VEC");
		ide.add("DFR").setDateType();
		ide.add("DTO").setDateType();
		ide.add("DTL");
		ide.add("DTF").setDateType();
		ide.add("DTV").setDateType();
		// SUG is nested under IDE and has its own DTF and DTV, separate from the IDE DTF and DTV
		// just above, so they are reached only through the SUG path.
		DataSet sug = ide.seg("SUG");
		sug.add("DTF").setDateType();
		sug.add("DTV").setDateType();
		ide.add("CLS");
		ide.add("DSC");
		ide.add("SUF1");
		ide.add("SUF2");
		ide.add("SUF3");
		ide.add("DO");
		ide.add("IN1");
		ide.add("IN2");
		DataSet ins = ide.seg("INS");
		ins.add("VEC");
		ins.add("ASK");

		DataSet spt = seg("SPT");
		spt.add("SP0");
		spt.add("SP1");
		spt.add("SP2");
		spt.add("SP3");
		spt.add("SP4");
		spt.add("SP5");
		spt.add("STS");

		// NOT groups three note kinds, each a triple of a leading element with a code and a
		// description: SEC2/CSE/DSE, CHP2/CCH/DCH and OTH/COT/DOT; the rule methods check each
		// triple together and attach finders to CSE, CCH and COT.
		DataSet not = seg("NOT");
		not.add("SEC");
		not.add("SEC2");
		not.add("CHP");
		not.add("CHP2");
		not.add("OTH");
		not.add("CSE");
		not.add("DSE");
		not.add("CCH");
		not.add("DCH");
		not.add("COT");
		not.add("DOT");

		DataSet tab = seg("TAB");
		tab.add("TAB2");
		tab.add("TAB4");
		tab.add("TAB6");
		tab.add("TAB8");
		tab.add("TAB10");
		tab.add("TAB5");
		tab.add("NAM3");
		tab.add("COD3");
		tab.add("TABL5");
		tab.add("DESC7");
		tab.add("DESC9");
		tab.add("SECLEV");
		tab.add("THDLEV");
		tab.add("TABSEC");
		tab.add("TABTHD");
		tab.add("TAB7");
		tab.add("TAB9");

		DataSet uom = seg("UOM");
		uom.add("COD1");
		uom.add("COD2");
		uom.add("COD3");
		uom.add("NAM1");
		uom.add("NAM2");
		uom.add("NAM3");

		DataSet sec = seg("SEC");
		sec.add("NAM");
		sec.add("NUM");
		sec.add("CHP");
		sec.add("INF");
		sec.add("FLD");
		sec.add("KY1");
		sec.add("KY2");
		sec.add("KY3");
		sec.add("KY4");

		// These COD and TBL sit at document level and are different elements from the many COD
		// fields declared inside segments.
		add("COD");
		add("TBL");
		// COL has two sibling sub-segments, IMP and EXP, with the same five elements in the same
		// order, so a path into either side differs only in the sub-segment name.
		DataSet col = seg("COL");
		DataSet imp = col.seg("IMP");
		imp.add("COD");
		imp.add("RAT");
		imp.add("PRF");
		imp.add("TAX");
		imp.add("EMP");
		DataSet exp = col.seg("EXP");
		exp.add("COD");
		exp.add("RAT");
		exp.add("PRF");
		exp.add("TAX");
		exp.add("EMP");

		DataSet dec = seg("DEC");
		dec.add("NOM");
		dec.add("KEY");
		dec.add("TIT");
		dec.add("VEC");

		DataSet reg = seg("REG");
		reg.add("NOM");
		reg.add("KEY");
		reg.add("TIT");
		reg.add("VEC");
		reg.add("NUM");
		reg.add("WRD");

		DataSet det = reg.seg("DET");
		det.add("TIT");
		det.add("KEY");
		det.add("COM");
		det.add("REF");
		det.add("DOC");

		DataSet res = seg("RES");

		res.add("TIT");
		res.add("KEY");
		res.add("COM");
		res.add("REF");
		res.add("DOC");

		/******************* TAX-Tax Segment **********************************/
		DataSet tax = seg("TAX");

		// COM, CUS, CTY, CUR, PRF, TYP and STS are sub-segments of TAX; their codes carry most of
		// the R_CleanTaxe, R_PrfCty and R_DecPrc rules added in define_ClientBusinessRule.
		DataSet com = tax.seg("COM");
		com.add("COD");
		com.add("DSC");

		/******************** CUS **********************************/
		DataSet cus = tax.seg("CUS");
		cus.add("COD");
		cus.add("VAL");

		DataSet adt = cus.seg("ADT");
		adt.add("COD");
		adt.add("DSC");

		// DSC is added after the nested ADT segment but still belongs to CUS, because it goes
		// through the cus variable.
		cus.add("DSC");

		/****************** CTY ********************************/
		DataSet cty = tax.seg("CTY");
		cty.add("COD");
		cty.add("DSC");

		DataSet expt = cty.seg("EXPT");
		expt.add("COD");
		expt.add("DSC");

		/******************** CUR ********************/
		DataSet cur = tax.seg("CUR");
		cur.add("COD");
		cur.add("DSC");

		tax.add("INV"); // Invoice Amount
		tax.add("RAT"); // Rate
		tax.add("REF");
		/******************** PRF ********************/
		DataSet prf = tax.seg("PRF");
		prf.add("COD");
		prf.add("DSC");

		tax.add("WGT");
		DataSet typ = tax.seg("TYP");
		typ.add("DEC");
		typ.add("PRC");

		DataSet sts = tax.seg("STS");
		// The uom local is reused here for a UOM sub-segment of STS; reassigning the variable
		// leaves the top-level UOM segment built earlier unchanged, with its own COD1 to NAM3.
		uom = sts.seg("UOM");
		uom.add("COD");
		uom.add("DSC");

		sts.add("UNT");// Quantity
		sts.add("UNT1");// Supplementary Quantity
		sts.add("UNT2"); // Second supplementary quantity
		sts.add("UOM1");// Unit of Quantity
		sts.add("UOM2"); // Second Unit of Quantity

		tax.add("FLG");
		tax.add("TOT");
		tax.add("PRE");

		/*************************************************************/

		DataSet gen = seg("GEN");
		gen.add("FLD");
		add("SIM");
		add("IND");
		add("TMP");
		add("FLG_EXECUTE");
		add("FLG");

		DataSet maj = seg("MAJ");
		// This is a third, separate UOM segment, under MAJ, with ST1 to ST3.
		uom = maj.seg("UOM");
		uom.add("ST1");
		uom.add("ST2");
		uom.add("ST3");

		maj.add("NOT");
		maj.add("MKT");
		maj.add("RUL");
		// TXE and VAL inside MAJ each declare T01 to T15, fifteen matching slots; the rules
		// require TXE.T01 and check VAL as a whole segment.
		DataSet txe = maj.seg("TXE");

		txe.add("T01");
		txe.add("T02");
		txe.add("T03");
		txe.add("T04");
		txe.add("T05");
		txe.add("T06");
		txe.add("T07");
		txe.add("T08");
		txe.add("T09");
		txe.add("T10");
		txe.add("T11");
		txe.add("T12");
		txe.add("T13");
		txe.add("T14");
		txe.add("T15");

		DataSet val = maj.seg("VAL");

		val.add("T01");
		val.add("T02");
		val.add("T03");
		val.add("T04");
		val.add("T05");
		val.add("T06");
		val.add("T07");
		val.add("T08");
		val.add("T09");
		val.add("T10");
		val.add("T11");
		val.add("T12");
		val.add("T13");
		val.add("T14");
		val.add("T15");

		add("PRC");

		DataSet gcf = seg("GCF");

		gcf.add("USER_NAME");
		gcf.add("OPERATION_NAME");
		gcf.add("OPERATION_DATE").setDateType();

		/* TAX--- LINE NUMBERED DS */
		/* ================================================================== */
		tax.numberedItm("LIN", new DS_Tax());

		/* ========================================= */
		DataSet atd = seg("ATD");
		/* ========================================= */
		atd.numberedItm("DOC", new DS_Att(this));

		DataSet tar = seg("TAR");
		/* ========================================= */
		tar.add("ATT");

		/* DATE INTERVAL */
		/* ========================================= */
		DataSet criteria = seg("CRITERIA");
		// CRITERIA holds two ranges: COD with STA/END, and HSC with three start and three end
		// elements.
		DataSet criteriaValidDate = criteria.seg("COD");
		criteriaValidDate.add("STA");
		criteriaValidDate.add("END");
		DataSet criteriaHscod = criteria.seg("HSC");
		criteriaHscod.add("STA");
		criteriaHscod.add("STA1");
		criteriaHscod.add("STA2");
		criteriaHscod.add("END");
		criteriaHscod.add("END1");
		criteriaHscod.add("END2");

		DataSet printType = seg("PRT");
		printType.add("VWR"); // viewer
		printType.add("MAL"); // mail

		// Taxes to print
		DataSet printTaxes = seg("PTX");
		printTaxes.add("ALL"); // all
		printTaxes.add("ACT"); // actives only

		// design selected
		DataSet printDesign = seg("PDN");
		printDesign.add("COL"); // colors
		printDesign.add("WHT"); // blank

		DataSet trc = seg("TRC");
		trc.add("RS1");
		trc.add("RS2");
		trc.add("RS3");
		trc.add("RS4");
		trc.add("RS5");
		trc.add("RS6");
		trc.add("RS7");

		// INF = INFO
		DataSet inf = seg("INF");
		inf.add("PRB"); // probabilities
		inf.add("LBR"); // labor costs
		inf.add("MP5"); // MP5 check
		inf.add("TVA"); // TVA check

	}

	/**
	 * The KFinder model.
	 */
	public void define_FinderModel() {

		// Search for this document uses F_Tar.
		define_Finder(new F_Tar());

	}

	/**
	 * The Reference model.
	 */
	public void define_ReferenceModel() {

	}

	/**
	 * Declares 21 historized tables, each with its event table; define_ClientBusinessRule builds a
	 * date rule for each of these same table names and adds it to IDE.DAT, so a table added here
	 * follows that same pattern there.
	 */
	public void define_CrossImplHTModel() {

		defineHistorizedTable("UN_CTY_TAB", "CTY_TAB_EVENT");
		defineHistorizedTable("UN_ATD_TAB", "ATD_TAB_EVENT");
		defineHistorizedTable("UN_CUR_TAB", "CUR_TAB_EVENT");
		defineHistorizedTable("UN_QUO_TAB", "QUO_TAB_EVENT");
		defineHistorizedTable("UN_UOM_TAB", "UOM_TAB_EVENT");
		defineHistorizedTable("UN_PRF_TAB", "PRF_TAB_EVENT");
		defineHistorizedTable("UN_RAT_TAB", "RAT_TAB_EVENT");
		defineHistorizedTable("UN_TAX_TAB", "TAX_TAB_EVENT");
		defineHistorizedTable("UN_RTX_TAB", "RTX_TAB_EVENT");
		defineHistorizedTable("UN_CP4_TAB", "CP4_TAB_EVENT");
		defineHistorizedTable("UN_CP4_CP3", "CP4_CP3_EVENT");
		defineHistorizedTable("UN_PRF_CTY", "PRF_CTY_EVENT");
		defineHistorizedTable("UN_RUL_TAB", "RUL_TAB_EVENT");
		defineHistorizedTable("UN_TAR_TAB", "TAR_TAB_EVENT");
		defineHistorizedTable("UN_CP3_TAB", "CP3_TAB_EVENT");
		defineHistorizedTable("UN_TAX_TAR", "TAX_TAR_EVENT");
		defineHistorizedTable("UN_MRK_TAB", "MRK_TAB_EVENT");
		defineHistorizedTable("UN_NOT_TAB", "NOT_TAB_EVENT");
		defineHistorizedTable("UN_MOD_TAB", "MOD_TAB_EVENT");
		defineHistorizedTable("TAXATION_RULES", "TAXATION_RULES_EVENT");
		defineHistorizedTable("UN_TAR_COL", "TAR_COL_EVENT");

	}

	/**
	 * Called from define_ClientBusinessRule. It adds R_Init_Doc for DOCUMENT_INIT and a NoteBinder
	 * finder on each note code element CSE, CCH and COT. Each finder gets an
	 * R_Init_Finder_Historized rule built on IDE.DAT.
	 */
	public void define_AttachedFinderRule() {

		/* Initialize this document. */
		/* ========================= */
		addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);

		/*
		 * ===========================================================================
		 */
		/* ATTACH FINDER TO NOTES ELEMENTS */
		/*
		 * ===========================================================================
		 */
		ds("NOT").de("CSE").setAttachedFinder("NoteBinder", "code", "National Tariff");
		// getAttachedFinder must come after setAttachedFinder on the same element, because the
		// rule is added to the finder that the line above installed.
		ds("NOT").de("CSE").getAttachedFinder().addRule(
				new R_Init_Finder_Historized(ds("IDE").de("DAT")));

		ds("NOT").de("CCH").setAttachedFinder("NoteBinder", "code", "National Tariff");
		ds("NOT").de("CCH").getAttachedFinder().addRule(
				new R_Init_Finder_Historized(ds("IDE").de("DAT")));

		ds("NOT").de("COT").setAttachedFinder("NoteBinder", "code", "National Tariff");
		ds("NOT").de("COT").getAttachedFinder().addRule(
				new R_Init_Finder_Historized(ds("IDE").de("DAT")));

	}

	/**
	 * The cross client rules.
	 */
	public void define_ClientBusinessRule() {

		// DFR and DTO are declared in IDE but disabled here on the client side.
		ds("IDE").de("DFR").setEnabled(false);
		ds("IDE").de("DTO").setEnabled(false);

		/* Date verification for the historized tables. */
		/* ============================ */

		KR_HTSetDateFactory.getSetDateRule(this, "UN_CTY_TAB", de("TMP"));
		// Each historized table gets its own rule from KR_HTSetDateFactory, built from this
		// document, the table name and the TMP element, and all of them run on DATA_VERIFY of
		// IDE.DAT; verifying DAT therefore runs one date rule per table, 21 in all.
		Rule ruleCty = KR_HTSetDateFactory.getSetDateRule(this, "UN_CTY_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(ruleCty, KernelEventConstants.DATA_VERIFY);
		Rule rule_atd = KR_HTSetDateFactory.getSetDateRule(this, "UN_ATD_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_atd, KernelEventConstants.DATA_VERIFY);
		Rule rule_cur = KR_HTSetDateFactory.getSetDateRule(this, "UN_CUR_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_cur, KernelEventConstants.DATA_VERIFY);
		Rule rule_quo = KR_HTSetDateFactory.getSetDateRule(this, "UN_QUO_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_quo, KernelEventConstants.DATA_VERIFY);
		Rule rule_uom = KR_HTSetDateFactory.getSetDateRule(this, "UN_UOM_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_uom, KernelEventConstants.DATA_VERIFY);
		Rule rule_prf = KR_HTSetDateFactory.getSetDateRule(this, "UN_PRF_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_prf, KernelEventConstants.DATA_VERIFY);
		Rule rule_rat = KR_HTSetDateFactory.getSetDateRule(this, "UN_RAT_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_rat, KernelEventConstants.DATA_VERIFY);
		Rule rule_tax = KR_HTSetDateFactory.getSetDateRule(this, "UN_TAX_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_tax, KernelEventConstants.DATA_VERIFY);
		Rule rule_rtx = KR_HTSetDateFactory.getSetDateRule(this, "UN_RTX_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_rtx, KernelEventConstants.DATA_VERIFY);
		Rule rule_cp4 = KR_HTSetDateFactory.getSetDateRule(this, "UN_CP4_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_cp4, KernelEventConstants.DATA_VERIFY);
		Rule rule_cp4cp3 = KR_HTSetDateFactory.getSetDateRule(this, "UN_CP4_CP3", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_cp4cp3, KernelEventConstants.DATA_VERIFY);
		Rule rule_prfcty = KR_HTSetDateFactory.getSetDateRule(this, "UN_PRF_CTY", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_prfcty, KernelEventConstants.DATA_VERIFY);
		Rule rule_rul = KR_HTSetDateFactory.getSetDateRule(this, "UN_RUL_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_rul, KernelEventConstants.DATA_VERIFY);
		Rule rule_tar = KR_HTSetDateFactory.getSetDateRule(this, "UN_TAR_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_tar, KernelEventConstants.DATA_VERIFY);
		Rule rule_col = KR_HTSetDateFactory.getSetDateRule(this, "UN_TAR_COL", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_col, KernelEventConstants.DATA_VERIFY);

		Rule rule_cp3 = KR_HTSetDateFactory.getSetDateRule(this, "UN_CP3_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_cp3, KernelEventConstants.DATA_VERIFY);

		Rule rule_taxtar = KR_HTSetDateFactory.getSetDateRule(this, "UN_TAX_TAR", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_taxtar, KernelEventConstants.DATA_VERIFY);

		Rule rule_taxation = KR_HTSetDateFactory.getSetDateRule(this, "TAXATION_RULES", de("TMP"));
		ds("IDE").de("DAT").addRule(rule_taxation, KernelEventConstants.DATA_VERIFY);


		Rule ruleMrk = KR_HTSetDateFactory.getSetDateRule(this, "UN_MRK_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(ruleMrk, KernelEventConstants.DATA_VERIFY);

		Rule ruleNot = KR_HTSetDateFactory.getSetDateRule(this, "UN_NOT_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(ruleNot, KernelEventConstants.DATA_VERIFY);

		Rule ruleModTab = KR_HTSetDateFactory.getSetDateRule(this, "UN_MOD_TAB", de("TMP"));
		ds("IDE").de("DAT").addRule(ruleModTab, KernelEventConstants.DATA_VERIFY);

		/* Taxation */
		/* ================= */
		ds("TAX").ds("CTY").de("COD").addRule(new R_PrfCty(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("PRF").de("COD").addRule(new R_PrfCty(), KernelEventConstants.DATA_VERIFY);
		// R_CleanTaxe is added as a new instance to the TAX segment itself, to IDE.DAT and to many
		// TAX codes and amounts (COM, CUS, ADT, CTY, PRF, CUR, TYP.DEC, CUS.VAL, RAT, WGT,
		// STS.UNT, STS.UOM.COD).
		ds("TAX").addRule(new R_CleanTaxe(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("COM").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("IDE").de("DAT").addRule(new R_CleanTaxe(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("CUS").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("TYP").de("DEC").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);

		ds("TAX").ds("CUS").ds("ADT").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("CTY").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("PRF").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("CUR").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("CUS").de("VAL").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		ds("TAX").de("RAT").addRule(new R_CleanTaxe(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").de("WGT").addRule(new R_CleanTaxe(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("STS").de("UNT").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);

		ds("TAX").ds("STS").ds("UOM").de("COD").addRule(
				new R_CleanTaxe(),
				KernelEventConstants.DATA_VERIFY);
		/* Check the majoration values. */
		/* ========================== */
		ds("MAJ").ds("VAL").addRule(new R_CheckTaxValues(), KernelEventConstants.DATA_VERIFY);

		/* -----------------------------------------------------------------------------
		 * Add rule to check the decimals of the declaration and price
		 * ----------------------------------------------------------------------------- */

		ds("TAX").ds("CUS").de("COD").addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("TYP").de("PRC").addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);
		ds("TAX").ds("TYP").de("DEC").addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);

		// The init rule and the note finders are set up here, as part of the client business
		// rules.
		define_AttachedFinderRule();

		/* Check that the first tax is filled. */
		/* ------------------------------------ */
		ds("MAJ").ds("TXE").de("T01").addRule(
				new R_CheckTax1Mandatory(),
				KernelEventConstants.DATA_VERIFY);
		/*
		 * ===========================================================================
		 */
		/* ADD RULES TO CHECK THE NOTE CODES */
		/*
		 * ===========================================================================
		 */
		ds("NOT").de("CHP2").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("CHP2"), ds("NOT").de("CCH"), ds("NOT").de("DCH")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("SEC2").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("SEC2"), ds("NOT").de("CSE"), ds("NOT").de("DSE")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("OTH").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("OTH"), ds("NOT").de("COT"), ds("NOT").de("DOT")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("COT").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("OTH"), ds("NOT").de("COT"), ds("NOT").de("DOT")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("DOT").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("OTH"), ds("NOT").de("COT"), ds("NOT").de("DOT")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("CSE").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("SEC2"), ds("NOT").de("CSE"), ds("NOT").de("DSE")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("DSE").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("SEC2"), ds("NOT").de("CSE"), ds("NOT").de("DSE")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("CCH").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("CHP2"), ds("NOT").de("CCH"), ds("NOT").de("DCH")),
				KernelEventConstants.DATA_VERIFY);
		ds("NOT").de("DCH").addRule(
				new R_NoteCodeMandatory(ds("NOT").de("CHP2"), ds("NOT").de("CCH"), ds("NOT").de("DCH")),
				KernelEventConstants.DATA_VERIFY);

		// Rules Currency
		ds("TAX").ds("CUR").de("COD").addRule(new R_VAL_Cur(), KernelEventConstants.DATA_VERIFY);

	}

}
