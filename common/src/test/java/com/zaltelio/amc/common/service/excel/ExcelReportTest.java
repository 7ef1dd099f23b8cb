/*
 * Tests the excel report builders by filling HSSF sheets in memory, writing each workbook to bytes
 * and reading it back through reread, so each assertion sees what a saved .xls file holds. In
 * these tests Layouter writes a title, a generation line and headers from a start row and column,
 * and each FillManager writes one row per item from three rows below that start. Expected dates
 * are built with DateUtil.convertToFormatWithOffset from the fixed instant REG.
 */
package com.zaltelio.amc.common.service.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaltelio.amc.common.model.AudienceInfo;
import com.zaltelio.amc.common.model.AudienceStat;
import com.zaltelio.amc.common.model.AudienceUser;
import com.zaltelio.amc.common.model.Contact;
import com.zaltelio.amc.common.model.EventStat;
import com.zaltelio.amc.common.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;

class ExcelReportTest {

	static final long REG = 1_700_000_000_000L;

	/** Writes the workbook out and reads it back, as a downloaded report is opened. */
	static Sheet reread(Workbook workbook) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0);
	}

	static String text(Sheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).getStringCellValue();
	}

	static double number(Sheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).getNumericCellValue();
	}

	static Contact contact(String custId, long visits) {
		Contact contact = new Contact();
		contact.setCustId(custId);
		contact.setPhone("010-" + visits);
		contact.setEmail(custId + "@example.com");
		contact.setJoinChannel("web");
		contact.setRegDate(new Date(REG));
		contact.setRecentVisitDate(new Date(REG + 60_000));
		contact.setVisitCnt(visits);
		contact.setVisitAvgTime("00:01:00");
		return contact;
	}

	@Test
	void layouterWritesTitleGenerationTimeAndHeaders() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		// With start row 0 and column 1, the title goes to (0,1), the extra text is shown beside
		// it as "( 2026-12-17 )", the generation line goes to row 1 and the headers fill row 2
		// from column 1.
		Layouter.buildReport(workbook.createSheet("contacts"), 0, 1, "Contacts", Arrays.asList("Date", "Id"), "2026-12-17");
		Sheet sheet = reread(workbook);
		assertEquals("Contacts", text(sheet, 0, 1));
		assertEquals("( 2026-12-17 )", text(sheet, 0, 2));
		assertTrue(text(sheet, 1, 1).startsWith("This report was generated at "));
		assertEquals(Arrays.asList("Date", "Id"), Arrays.asList(text(sheet, 2, 1), text(sheet, 2, 2)));
		// The six-argument form gives column 0 a width of 5000 units, while the five-argument form
		// below gives 10000.
		assertEquals(5000, sheet.getColumnWidth(0));

		HSSFWorkbook simple = new HSSFWorkbook();
		Layouter.buildReport(simple.createSheet(), 0, 0, "Plain", Arrays.asList("A", "B"));
		Layouter.buildSimpleHeader(simple.getSheetAt(0), 5, Arrays.asList("x", "y"));
		Sheet plain = reread(simple);
		assertEquals(10000, plain.getColumnWidth(0));
		assertEquals("B", text(plain, 2, 1));
		assertEquals("y", text(plain, 5, 1));
	}

	@Test
	void contactsFillTheirRowsUnderTheHeaders() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		Sheet full = workbook.createSheet();
		List<Contact> contacts = Arrays.asList(contact("c1", 3), contact("c2", 5));
		contacts.get(1).setTotalPayment(12_000L);
		// Only the second contact gets a payment and a base code, so row 3 shows how missing
		// values come out: 0 for the payment and an empty string for the base code's data2.
		Contact baseCode = new Contact();
		baseCode.setData2("gold");
		contacts.get(1).setBaseCode(baseCode);
		FillManagerContact.fillReport(full, 0, 0, contacts);
		FillManagerContact.fillReportSimple(workbook.createSheet(), 0, 0, contacts);

		Sheet sheet = reread(workbook);
		assertEquals(DateUtil.convertToFormatWithOffset(REG), text(sheet, 3, 0));
		assertEquals("c1", text(sheet, 3, 1));
		assertEquals(0.0, number(sheet, 3, 5));
		assertEquals("", text(sheet, 3, 6));
		assertEquals(DateUtil.convertToFormatWithOffset(REG + 60_000), text(sheet, 3, 7));
		assertEquals(12_000.0, number(sheet, 4, 5));
		assertEquals("gold", text(sheet, 4, 6));
		assertEquals(5.0, number(sheet, 4, 8));
		assertEquals("00:01:00", text(sheet, 4, 9));
		Sheet simple = sheet.getWorkbook().getSheetAt(1);
		assertEquals("c2@example.com", text(simple, 4, 3));
		// getLastRowNum is zero-based, so 4 means nothing is written after the second contact's
		// row.
		assertEquals(4, simple.getLastRowNum());
	}

	@Test
	void audienceAndEventStatisticsFillTheirRows() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		AudienceInfo info = new AudienceInfo();
		info.setName("buyers");
		info.setRegDate(new Date(REG));
		// The fifth value is a stay time in milliseconds: 3,723,000 ms is 3,723 s, or 1 h 2 min 3
		// s, shown as 01:02:03 in column 6.
		info.setAudienceStat(new AudienceStat(10L, 20L, 30L, 4L, 3_723_000L, "20261217"));
		FillManagerAudienceInfo.fillReport(workbook.createSheet(), 0, 0, Arrays.asList(info));
		Sheet statSheet = workbook.createSheet();
		Layouter.buildReport(statSheet, 2, 0, "Daily", Arrays.asList("Day", "Users", "Sessions", "Visits", "Buyers", "Stay"));
		// The fill gets the same start row as the layout, 2, so the header sits on row 4 and the
		// two stats on rows 5 and 6.
		FillManagerAudienceStat.fillReport(statSheet, 2, 0,
				Arrays.asList(new AudienceStat(1L, 2L, 3L, null, null, "20261216"), new AudienceStat(5L, 6L, 7L, 8L, 61_000L, "20261217")));
		HSSFSheet events = workbook.createSheet();
		FillManagerEventStat.fillReport(events, 0, 0, Arrays.asList(new EventStat(1, 2, 3, 4, 90_061_000, "20261217")));

		Sheet sheet = reread(workbook);
		Workbook read = sheet.getWorkbook();
		assertEquals("buyers", text(sheet, 3, 0));
		assertEquals(DateUtil.convertToFormatWithOffset(REG), text(sheet, 3, 1));
		assertEquals(10.0, number(sheet, 3, 2));
		assertEquals("01:02:03", text(sheet, 3, 6));

		Sheet stats = read.getSheetAt(1);
		assertEquals("Stay", text(stats, 4, 5));
		assertEquals("20261216", text(stats, 5, 0));
		// Null buyers and a null stay time are written as 0 and 00:00:00, while 61,000 ms on the
		// next row gives 00:01:01.
		assertEquals(0.0, number(stats, 5, 4));
		assertEquals("00:00:00", text(stats, 5, 5));
		assertEquals("00:01:01", text(stats, 6, 5));
		assertEquals(6, stats.getLastRowNum());

		// 90,061,000 ms is 90,061 s, that is 25 h 1 min 1 s; hours are not wrapped at 24, so the
		// cell reads 25:01:01.
		assertEquals("25:01:01", text(read.getSheetAt(2), 3, 5));
	}

	@Test
	void audienceUsersFillFromARowOrAfterTheLastRow() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		Sheet sheet = workbook.createSheet();
		AudienceUser first = new AudienceUser();
		first.setUserId("u1");
		first.setName("One");
		first.setTimestamp(new Date(REG));
		AudienceUser second = new AudienceUser();
		second.setUserId("u2");
		FillManagerAudienceUser.fillReport(sheet, 0, 0, Arrays.asList(first));
		// The three-argument overload appends after the sheet's last row, so u2 and u1 land on
		// rows 4 and 5, below the u1 row of the first call.
		FillManagerAudienceUser.fillReport(sheet, 0, Arrays.asList(second, first));

		Sheet read = reread(workbook);
		assertEquals("u1", text(read, 3, 0));
		assertEquals(DateUtil.convertToFormatWithOffset(REG), text(read, 3, 5));
		assertEquals("u2", text(read, 4, 0));
		assertEquals("", read.getRow(4).getCell(5).getStringCellValue());
		assertEquals("u1", text(read, 5, 0));
	}
}
