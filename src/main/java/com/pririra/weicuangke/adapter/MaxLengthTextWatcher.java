/*
 * Cuts an EditText's text back to a maximum character count whenever it changes. The cursor stays
 * at its old end position, or moves to the new end if the old position is now past the text. Only
 * onTextChanged acts.
 */
package com.pririra.weicuangke.adapter;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthTextWatcher implements TextWatcher {
	private int maxLength = 0;
	private EditText editText = null;

	/**
	 * 对EditText中的文字的字符长度进行限制
	 * 
	 * @param MaxLength
	 *            限制的最大长度
	 * @param editText
	 *            文本框句柄
	 */
	public MaxLengthTextWatcher(int MaxLength, EditText editText) {
		this.maxLength = MaxLength;
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Editable editable = editText.getText();
		int len = editable.length();

		// setText below fires this callback again, but the new length then equals maxLength, so
		// the nested call does nothing. With a maximum of 10, pasting up to 14 characters keeps
		// the first 10 and moves a cursor at 14 to 10.
		if (len > maxLength) {
			// The old cursor end is read before setText replaces the content.
			int selEndIndex = Selection.getSelectionEnd(editable);
			String str = editable.toString();
			// 截取新字符串
			String newStr = str.substring(0, maxLength);
			editText.setText(newStr);
			editable = editText.getText();

			// 新字符串的长度
			int newLen = editable.length();
			// 旧光标位置超过字符串长度
			if (selEndIndex > newLen) {
				selEndIndex = editable.length();
			}
			// 设置新光标所在的位置
			Selection.setSelection(editable, selEndIndex);

		}
	}
}
